/*
 * Binds the views of ui_personal_activity_feedback, under a ConstraintLayout root, to typed public
 * fields: an EditText, a RecyclerView, a TagView, a TextView and a Button. Both inflate methods
 * hand the inflated root to bind. bind looks up the five views in a fixed order and builds the
 * binding only when all of them are present; otherwise it throws with the first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.TagView;

public final class UiPersonalActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvDescriptionCount;

  /**
   * Typed as a Button even though its name starts with tv, and bind looks it up as a Button.
   */
  @NonNull
  public final Button tvSubmit;

  private UiPersonalActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDescription, @NonNull RecyclerView rvPicture, @NonNull TagView tagView,
      @NonNull TextView tvDescriptionCount, @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.rvPicture = rvPicture;
    this.tagView = tagView;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. Attachment, when asked for, happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is et_description, rv_picture, tagView, tv_description_count, tv_submit. For
    // example, if only tv_submit is missing, the first four lookups succeed and the exception
    // names tv_submit.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup has succeeded.
      return new UiPersonalActivityFeedbackBinding((ConstraintLayout) rootView, etDescription,
          rvPicture, tagView, tvDescriptionCount, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
