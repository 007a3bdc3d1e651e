package com.lorrelio.pro;

public class Config {

    /** Font of the drawer menu titles (MainActivity.applyFontToMenuItem). */
    public static final int TYPEFACE_DRAWER = R.font.montserrat_medium;
}
