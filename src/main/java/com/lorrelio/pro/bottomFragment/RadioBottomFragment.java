/*
 * Bottom sheet dialog whose whole content is the bottomfragment_radio layout. The layout is
 * inflated without attaching it to the container, because the returned view is added by the dialog
 * itself.
 */
package com.lorrelio.pro.bottomFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorrelio.pro.R;

public class RadioBottomFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomfragment_radio, container, false);
        return view;
    }
}
