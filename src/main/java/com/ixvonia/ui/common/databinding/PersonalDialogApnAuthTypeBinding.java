/*
 * Binds layout personal_dialog_apn_auth_type to an object holding its LinearLayout root and four
 * TextViews. inflate builds the tree and passes it on to bind. bind resolves tv_chap, tv_none,
 * tv_pap and tv_pap_chap in that order and returns a binding only when all four exist. Otherwise
 * it throws, naming the first id it could not find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalDialogApnAuthTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChap;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvPap;

  @NonNull
  public final TextView tvPapChap;

  /**
   * Only bind calls this, after confirming each view is present, so none of the four fields is
   * ever null.
   */
  private PersonalDialogApnAuthTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChap, @NonNull TextView tvNone, @NonNull TextView tvPap,
      @NonNull TextView tvPapChap) {
    this.rootView = rootView;
    this.tvChap = tvChap;
    this.tvNone = tvNone;
    this.tvPap = tvPap;
    this.tvPapChap = tvPapChap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDialogApnAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDialogApnAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // expects. The parent argument still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.personal_dialog_apn_auth_type, parent, false);
    // A null parent with attachToParent true fails right here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDialogApnAuthTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If several ids are missing, only the earliest one in this order is reported. With tv_none
      // and tv_pap both absent, the message names tv_none.
      id = R.id.tv_chap;
      TextView tvChap = ViewBindings.findChildViewById(rootView, id);
      if (tvChap == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_pap;
      TextView tvPap = ViewBindings.findChildViewById(rootView, id);
      if (tvPap == null) {
        break missingId;
      }

      id = R.id.tv_pap_chap;
      TextView tvPapChap = ViewBindings.findChildViewById(rootView, id);
      if (tvPapChap == null) {
        break missingId;
      }

      return new PersonalDialogApnAuthTypeBinding((LinearLayout) rootView, tvChap, tvNone, tvPap,
          tvPapChap);
    }
    // id still holds the failing id, and getResourceName expands it into the full package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
