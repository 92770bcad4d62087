/*
 * Gives typed access to the ui_personal_activity_debug layout, a ScrollView holding seven buttons,
 * one text input and one text output. Callers get an instance from inflate, which builds the tree
 * and passes it to bind, or by calling bind on an existing tree. bind fetches the nine children by
 * resource id in declaration order. It either constructs the binding with all of them or throws
 * for the first one absent, and the root is only cast, never looked up.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityDebugBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAnalogMessageData;

  @NonNull
  public final Button btnDecrypt;

  @NonNull
  public final Button btnInsideCommonLogin;

  @NonNull
  public final Button btnNoNetworkInfo;

  @NonNull
  public final Button btnSimulateMessage;

  @NonNull
  public final Button btnTestEuropeLogin;

  @NonNull
  public final Button btnTestVerCode;

  @NonNull
  public final EditText etEncode;

  @NonNull
  public final TextView tvResult;

  /**
   * Only bind calls this, and only after each argument has passed its null check.
   */
  private UiPersonalActivityDebugBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAnalogMessageData, @NonNull Button btnDecrypt,
      @NonNull Button btnInsideCommonLogin, @NonNull Button btnNoNetworkInfo,
      @NonNull Button btnSimulateMessage, @NonNull Button btnTestEuropeLogin,
      @NonNull Button btnTestVerCode, @NonNull EditText etEncode, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnAnalogMessageData = btnAnalogMessageData;
    this.btnDecrypt = btnDecrypt;
    this.btnInsideCommonLogin = btnInsideCommonLogin;
    this.btnNoNetworkInfo = btnNoNetworkInfo;
    this.btnSimulateMessage = btnSimulateMessage;
    this.btnTestEuropeLogin = btnTestEuropeLogin;
    this.btnTestVerCode = btnTestVerCode;
    this.etEncode = etEncode;
    this.tvResult = tvResult;
  }

  /**
   * Returns the ScrollView given to bind, which is the layout's top view when the binding was
   * built through inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout params, with attachment deferred so that
   * bind receives the layout's own top view rather than the parent. A true attachToParent with a
   * null parent fails at addView.
   */
  @NonNull
  public static UiPersonalActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityDebugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the listed order, so if both btnDecrypt and et_encode are missing, the
    // message names btnDecrypt, the earlier of the two.
    missingId: {
      id = R.id.btnAnalogMessageData;
      Button btnAnalogMessageData = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalogMessageData == null) {
        break missingId;
      }

      id = R.id.btnDecrypt;
      Button btnDecrypt = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrypt == null) {
        break missingId;
      }

      id = R.id.btnInsideCommonLogin;
      Button btnInsideCommonLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnInsideCommonLogin == null) {
        break missingId;
      }

      id = R.id.btnNoNetworkInfo;
      Button btnNoNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnNoNetworkInfo == null) {
        break missingId;
      }

      id = R.id.btnSimulateMessage;
      Button btnSimulateMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSimulateMessage == null) {
        break missingId;
      }

      id = R.id.btnTestEuropeLogin;
      Button btnTestEuropeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTestEuropeLogin == null) {
        break missingId;
      }

      id = R.id.btnTestVerCode;
      Button btnTestVerCode = ViewBindings.findChildViewById(rootView, id);
      if (btnTestVerCode == null) {
        break missingId;
      }

      id = R.id.et_encode;
      EditText etEncode = ViewBindings.findChildViewById(rootView, id);
      if (etEncode == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast expects a ScrollView root. Any other root type fails here with
      // ClassCastException, even after all nine lookups have succeeded.
      return new UiPersonalActivityDebugBinding((ScrollView) rootView, btnAnalogMessageData,
          btnDecrypt, btnInsideCommonLogin, btnNoNetworkInfo, btnSimulateMessage,
          btnTestEuropeLogin, btnTestVerCode, etEncode, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the failed id's full resource name, in the
    // package, type and entry form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
