/*
 * Shows a bottom sheet with two action buttons and two ways to close it. The dismiss area and the
 * close button only record the click and dismiss. The primary and secondary buttons record the
 * click, notify the optional SeatActionListener, then dismiss. If no listener is set, the action
 * buttons just close the sheet.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.caldetia.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import autotrack.AutoTrackHelper;

/**
 * 上麦
 */
public class SelectSeatDialog extends BottomSheetDialogFragment {
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The style is set in onCreate, before DialogFragment builds its dialog, so the custom
      // bottom sheet theme is applied to that dialog.
      setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dialog_select_seat, container, false);

      return view;
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // These lookups need the view inflated in onCreateView, so the four view fields stay null
      // until this method runs.
      dismissArea = view.findViewById(R.id.dismiss_area);
      closeButton = view.findViewById(R.id.close_button);
      primaryButton = view.findViewById(R.id.primary_button);
      secondaryButton = view.findViewById(R.id.secondary_button);

      dismissArea.setOnClickListener(v -> {
         AutoTrackHelper.trackViewOnClick(v);
         dismiss();
      });
      closeButton.setOnClickListener(v -> {
         AutoTrackHelper.trackViewOnClick(v);
         dismiss();
      });

      primaryButton.setOnClickListener(v -> {
         AutoTrackHelper.trackViewOnClick(v);
         // The listener is called before dismiss, so its callback runs while the sheet is still
         // showing.
         if (null != listener) {
            listener.onPrimaryAction();
         }
         dismiss();
      });
      secondaryButton.setOnClickListener(v -> {
         AutoTrackHelper.trackViewOnClick(v);
         if (null != listener) {
            listener.onSecondaryAction();
         }
         dismiss();
      });
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   /**
    * Optional callback for the two action buttons. It is read at click time, so it can be set or
    * replaced any time before the user taps.
    */
   public SeatActionListener listener;

   public interface SeatActionListener {

      void onPrimaryAction();

      void onSecondaryAction();
   }

   public RelativeLayout dismissArea;
   public TextView closeButton;
   public TextView primaryButton;
   public TextView secondaryButton;
}
