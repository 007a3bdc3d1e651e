/*
 * Wraps the view tree inflated from R.layout.activity_mensaje, whose root is a ConstraintLayout,
 * and exposes 31 of its child views as typed final fields. Callers either call inflate, which
 * creates the tree and passes it to bind, or call bind on a tree that is already inflated. bind
 * looks up each child id in a fixed order. It either builds the object from all of them or throws
 * NullPointerException naming the first id it could not find. Instances come only from bind, and
 * getRoot hands back the view that bind received.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

/**
 * Holds one reference per required view, so callers read fields instead of searching the tree
 * again. The constructor is private, so every instance goes through the checks in bind.
 */
public final class ActivityMensajeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. It is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor. bind calls the constructor only after
   * every lookup returned a view, so none of these fields is null in a built instance.
   */
  @NonNull
  public final LinearLayout buttonEnviarMensaje;

  @NonNull
  public final CardView cardImageMensaje;

  @NonNull
  public final ConstraintLayout constraintTopMensaje;

  @NonNull
  public final ScrollView containerMensaje;

  @NonNull
  public final EditText editMessMensaje;

  @NonNull
  public final EditText editNomMensaje;

  @NonNull
  public final LinearLayout edtAudio;

  @NonNull
  public final LinearLayout edtImage;

  /**
   * The two Guideline fields are real views found by id like the others. A layout lacking either
   * id therefore fails bind just as a missing widget would.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageBackMensaje;

  @NonNull
  public final ImageView imageDeleteAudioMensaje;

  @NonNull
  public final ImageView imageDeleteMensaje;

  @NonNull
  public final ImageView imageMensaje;

  @NonNull
  public final ImageView imagePersonMensaje;

  @NonNull
  public final ImageView imagePlayMensaje;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lnForm;

  @NonNull
  public final ProgressBar progressMensaje;

  @NonNull
  public final SeekBar seekMensaje;

  @NonNull
  public final TextView textNomMensaje;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtLimitMessage;

  @NonNull
  public final TextView txtRecording;

  /**
   * Typed as Chronometer, which extends TextView, so TextView methods also apply to it.
   */
  @NonNull
  public final Chronometer txtTimerAudio;

  /**
   * Stores the views exactly as bind found them and performs no checks of its own. The non-null
   * guarantee rests on bind being the only caller.
   */
  private ActivityMensajeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonEnviarMensaje, @NonNull CardView cardImageMensaje,
      @NonNull ConstraintLayout constraintTopMensaje, @NonNull ScrollView containerMensaje,
      @NonNull EditText editMessMensaje, @NonNull EditText editNomMensaje,
      @NonNull LinearLayout edtAudio, @NonNull LinearLayout edtImage,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageBackMensaje, @NonNull ImageView imageDeleteAudioMensaje,
      @NonNull ImageView imageDeleteMensaje, @NonNull ImageView imageMensaje,
      @NonNull ImageView imagePersonMensaje, @NonNull ImageView imagePlayMensaje,
      @NonNull ImageView imageView3, @NonNull ImageView imgRecord,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout lnForm,
      @NonNull ProgressBar progressMensaje, @NonNull SeekBar seekMensaje,
      @NonNull TextView textNomMensaje, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView txtLimitMessage, @NonNull TextView txtRecording,
      @NonNull Chronometer txtTimerAudio) {
    this.rootView = rootView;
    this.buttonEnviarMensaje = buttonEnviarMensaje;
    this.cardImageMensaje = cardImageMensaje;
    this.constraintTopMensaje = constraintTopMensaje;
    this.containerMensaje = containerMensaje;
    this.editMessMensaje = editMessMensaje;
    this.editNomMensaje = editNomMensaje;
    this.edtAudio = edtAudio;
    this.edtImage = edtImage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageBackMensaje = imageBackMensaje;
    this.imageDeleteAudioMensaje = imageDeleteAudioMensaje;
    this.imageDeleteMensaje = imageDeleteMensaje;
    this.imageMensaje = imageMensaje;
    this.imagePersonMensaje = imagePersonMensaje;
    this.imagePlayMensaje = imagePlayMensaje;
    this.imageView3 = imageView3;
    this.imgRecord = imgRecord;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.lnForm = lnForm;
    this.progressMensaje = progressMensaje;
    this.seekMensaje = seekMensaje;
    this.textNomMensaje = textNomMensaje;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtLimitMessage = txtLimitMessage;
    this.txtRecording = txtRecording;
    this.txtTimerAudio = txtTimerAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so it is the inflated layout root whether
    // or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMensajeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMensajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build LayoutParams for the root, but attach is always
    // false here. Attaching happens separately below, so the value returned is the inflated root
    // and not parent.
    View root = inflater.inflate(R.layout.activity_mensaje, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMensajeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and never after a successful one. When a break leaves
    // this block, id still holds the id whose lookup returned null. Example: if editNomMensaje is
    // absent, the five lookups before it succeed, id becomes R.id.editNomMensaje, the lookup gives
    // null, and control jumps to the throw below.
    missingId: {
      id = R.id.buttonEnviarMensaje;
      // findChildViewById searches the descendants of rootView for the id and returns the view as
      // the variable's type. A view with this id but another class fails here with
      // ClassCastException, not with the missing-id exception.
      LinearLayout buttonEnviarMensaje = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnviarMensaje == null) {
        break missingId;
      }

      id = R.id.cardImageMensaje;
      CardView cardImageMensaje = ViewBindings.findChildViewById(rootView, id);
      if (cardImageMensaje == null) {
        break missingId;
      }

      id = R.id.constraintTopMensaje;
      ConstraintLayout constraintTopMensaje = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopMensaje == null) {
        break missingId;
      }

      id = R.id.containerMensaje;
      ScrollView containerMensaje = ViewBindings.findChildViewById(rootView, id);
      if (containerMensaje == null) {
        break missingId;
      }

      id = R.id.editMessMensaje;
      EditText editMessMensaje = ViewBindings.findChildViewById(rootView, id);
      if (editMessMensaje == null) {
        break missingId;
      }

      id = R.id.editNomMensaje;
      EditText editNomMensaje = ViewBindings.findChildViewById(rootView, id);
      if (editNomMensaje == null) {
        break missingId;
      }

      id = R.id.edtAudio;
      LinearLayout edtAudio = ViewBindings.findChildViewById(rootView, id);
      if (edtAudio == null) {
        break missingId;
      }

      id = R.id.edtImage;
      LinearLayout edtImage = ViewBindings.findChildViewById(rootView, id);
      if (edtImage == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageBackMensaje;
      ImageView imageBackMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageBackMensaje == null) {
        break missingId;
      }

      id = R.id.imageDeleteAudioMensaje;
      ImageView imageDeleteAudioMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteAudioMensaje == null) {
        break missingId;
      }

      id = R.id.imageDeleteMensaje;
      ImageView imageDeleteMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteMensaje == null) {
        break missingId;
      }

      id = R.id.imageMensaje;
      ImageView imageMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageMensaje == null) {
        break missingId;
      }

      id = R.id.imagePersonMensaje;
      ImageView imagePersonMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonMensaje == null) {
        break missingId;
      }

      id = R.id.imagePlayMensaje;
      ImageView imagePlayMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayMensaje == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lnForm;
      LinearLayout lnForm = ViewBindings.findChildViewById(rootView, id);
      if (lnForm == null) {
        break missingId;
      }

      id = R.id.progressMensaje;
      ProgressBar progressMensaje = ViewBindings.findChildViewById(rootView, id);
      if (progressMensaje == null) {
        break missingId;
      }

      id = R.id.seekMensaje;
      SeekBar seekMensaje = ViewBindings.findChildViewById(rootView, id);
      if (seekMensaje == null) {
        break missingId;
      }

      id = R.id.textNomMensaje;
      TextView textNomMensaje = ViewBindings.findChildViewById(rootView, id);
      if (textNomMensaje == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtLimitMessage;
      TextView txtLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitMessage == null) {
        break missingId;
      }

      id = R.id.txtRecording;
      TextView txtRecording = ViewBindings.findChildViewById(rootView, id);
      if (txtRecording == null) {
        break missingId;
      }

      id = R.id.txtTimerAudio;
      Chronometer txtTimerAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerAudio == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting rootView to ConstraintLayout throws
      // ClassCastException if bind was given a view of another type, and that error bypasses the
      // missing-id path.
      return new ActivityMensajeBinding((ConstraintLayout) rootView, buttonEnviarMensaje,
          cardImageMensaje, constraintTopMensaje, containerMensaje, editMessMensaje, editNomMensaje,
          edtAudio, edtImage, guidelineEnd, guidelineStart, imageBackMensaje, imageDeleteAudioMensaje,
          imageDeleteMensaje, imageMensaje, imagePersonMensaje, imagePlayMensaje, imageView3,
          imgRecord, linearLayout2, linearLayout3, linearLayout4, lnForm, progressMensaje,
          seekMensaje, textNomMensaje, textView2, textView4, textView5, txtLimitMessage,
          txtRecording, txtTimerAudio);
    }
    // Converts the numeric id into its full resource name (package:type/entry) so the message
    // names the view. This line runs only after a break, and id is always assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and inflate need no throws clause. Only the first
    // missing id in lookup order is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
