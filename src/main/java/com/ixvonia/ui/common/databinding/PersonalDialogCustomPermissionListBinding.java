/*
 * Wraps layout personal_dialog_custom_permission_list in an object holding its LinearLayout root
 * and four TextViews. inflate builds the views and delegates to bind. bind resolves the four ids
 * in a set order and returns a fully populated binding, or throws on the first id it cannot find.
 * The binding only stores references; it never changes text or visibility itself.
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

public final class PersonalDialogCustomPermissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionBtContent;

  @NonNull
  public final TextView permissionBtTitle;

  @NonNull
  public final TextView permissionPositionContent;

  @NonNull
  public final TextView permissionPositionTitle;

  /**
   * Stores references exactly as bind supplies them. Every argument has already been checked for
   * null before this runs.
   */
  private PersonalDialogCustomPermissionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionBtContent, @NonNull TextView permissionBtTitle,
      @NonNull TextView permissionPositionContent, @NonNull TextView permissionPositionTitle) {
    this.rootView = rootView;
    this.permissionBtContent = permissionBtContent;
    this.permissionBtTitle = permissionBtTitle;
    this.permissionPositionContent = permissionPositionContent;
    this.permissionPositionTitle = permissionPositionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDialogCustomPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDialogCustomPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout's own root. The parent, when given, only
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.personal_dialog_custom_permission_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDialogCustomPermissionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Content views are checked before title views. If permission_bt_title and
      // permission_position_content are both absent, the error names permission_bt_title, the
      // earlier of the two.
      id = R.id.permission_bt_content;
      TextView permissionBtContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtContent == null) {
        break missingId;
      }

      id = R.id.permission_bt_title;
      TextView permissionBtTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtTitle == null) {
        break missingId;
      }

      id = R.id.permission_position_content;
      TextView permissionPositionContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionPositionContent == null) {
        break missingId;
      }

      id = R.id.permission_position_title;
      TextView permissionPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionPositionTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The LinearLayout cast is the last step that
      // can fail.
      return new PersonalDialogCustomPermissionListBinding((LinearLayout) rootView,
          permissionBtContent, permissionBtTitle, permissionPositionContent,
          permissionPositionTitle);
    }
    // Converts the failing id to its full resource name. If only permission_position_title is
    // missing, the message ends in id/permission_position_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
