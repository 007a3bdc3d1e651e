package com.lorrelio.pro.utilities;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow placed relative to an anchor view.
 * vertPos: 0 centred on the anchor, 1 above it, 2 below it;
 * horizPos: 0 centred on the anchor, 1 to its left, 2 to its right.
 */
public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        View content = getContentView();
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // showAsDropDown measures from the anchor's bottom-left corner.
        int y;
        switch (vertPos) {
            case 1:
                y = -(anchor.getHeight() + height);
                break;
            case 2:
                y = 0;
                break;
            default:
                y = -(anchor.getHeight() + height) / 2;
        }
        int x;
        switch (horizPos) {
            case 1:
                x = -width;
                break;
            case 2:
                x = anchor.getWidth();
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
        }
        showAsDropDown(anchor, x, y);
    }

    private static int measureSpec(int size) {
        // WRAP_CONTENT and MATCH_PARENT leave the content its own size.
        if (size < 0) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
