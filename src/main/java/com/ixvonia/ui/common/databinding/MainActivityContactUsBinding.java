/*
 * Binds the main_activity_contact_us layout under a RelativeLayout root. Most children are kept as
 * plain widget references. Four are included item layouts: bind wraps each one in its own
 * MainSettingsItemMessageHintBinding by passing the found view to that class's bind. bind walks
 * the ids in a fixed order, binding each included item as soon as it is found, and throws a
 * NullPointerException naming the first id with no view. Otherwise all sixteen references go to
 * the private constructor.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built from the view found under
   * R.id.contact_us_company_website. Reach that item's widgets through the nested binding's
   * fields.
   */
  @NonNull
  public final MainSettingsItemMessageHintBinding contactUsCompanyWebsite;

  @NonNull
  public final MainSettingsItemMessageHintBinding contactUsGlobalPhone;

  @NonNull
  public final MainSettingsItemMessageHintBinding contactUsMailbox;

  @NonNull
  public final LinearLayout contactUsPart1;

  @NonNull
  public final LinearLayout contactUsPart2;

  /**
   * Unlike the other three part containers this one is a RelativeLayout, so code that treats the
   * parts alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout contactUsPart3;

  @NonNull
  public final LinearLayout contactUsPart4;

  @NonNull
  public final TextView copyImei;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgWeibo;

  /**
   * The fourth nested item binding. It is bound after the image views because bind searches ids in
   * name order and mainland_china_phone comes after img_weibo.
   */
  @NonNull
  public final MainSettingsItemMessageHintBinding mainlandChinaPhone;

  @NonNull
  public final TextView tvCompanyCnName;

  @NonNull
  public final TextView tvImeiNum;

  /**
   * Kept as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Receives the nested bindings, not the raw item views, for the four included items.
   */
  private MainActivityContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull MainSettingsItemMessageHintBinding contactUsCompanyWebsite,
      @NonNull MainSettingsItemMessageHintBinding contactUsGlobalPhone,
      @NonNull MainSettingsItemMessageHintBinding contactUsMailbox,
      @NonNull LinearLayout contactUsPart1, @NonNull LinearLayout contactUsPart2,
      @NonNull RelativeLayout contactUsPart3, @NonNull LinearLayout contactUsPart4,
      @NonNull TextView copyImei, @NonNull ImageView imgFacebook, @NonNull ImageView imgTwitter,
      @NonNull ImageView imgWechat, @NonNull ImageView imgWeibo,
      @NonNull MainSettingsItemMessageHintBinding mainlandChinaPhone,
      @NonNull TextView tvCompanyCnName, @NonNull TextView tvImeiNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contactUsCompanyWebsite = contactUsCompanyWebsite;
    this.contactUsGlobalPhone = contactUsGlobalPhone;
    this.contactUsMailbox = contactUsMailbox;
    this.contactUsPart1 = contactUsPart1;
    this.contactUsPart2 = contactUsPart2;
    this.contactUsPart3 = contactUsPart3;
    this.contactUsPart4 = contactUsPart4;
    this.copyImei = copyImei;
    this.imgFacebook = imgFacebook;
    this.imgTwitter = imgTwitter;
    this.imgWechat = imgWechat;
    this.imgWeibo = imgWeibo;
    this.mainlandChinaPhone = mainlandChinaPhone;
    this.tvCompanyCnName = tvCompanyCnName;
    this.tvImeiNum = tvImeiNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true the root is added to parent by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_us_company_website;
      // Found as a plain View because the binding keeps not this view but the nested binding built
      // from it on the next line.
      View contactUsCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCompanyWebsite == null) {
        break missingId;
      }
      // Runs right after the null check and before the next id is searched. Anything this nested
      // bind throws leaves this method directly and is not reported through the missing-id message
      // below.
      MainSettingsItemMessageHintBinding binding_contactUsCompanyWebsite = MainSettingsItemMessageHintBinding.bind(contactUsCompanyWebsite);

      id = R.id.contact_us_global_phone;
      View contactUsGlobalPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactUsGlobalPhone == null) {
        break missingId;
      }
      MainSettingsItemMessageHintBinding binding_contactUsGlobalPhone = MainSettingsItemMessageHintBinding.bind(contactUsGlobalPhone);

      id = R.id.contact_us_mailbox;
      View contactUsMailbox = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMailbox == null) {
        break missingId;
      }
      MainSettingsItemMessageHintBinding binding_contactUsMailbox = MainSettingsItemMessageHintBinding.bind(contactUsMailbox);

      id = R.id.contact_us_part1;
      LinearLayout contactUsPart1 = ViewBindings.findChildViewById(rootView, id);
      if (contactUsPart1 == null) {
        break missingId;
      }

      id = R.id.contact_us_part2;
      LinearLayout contactUsPart2 = ViewBindings.findChildViewById(rootView, id);
      if (contactUsPart2 == null) {
        break missingId;
      }

      id = R.id.contact_us_part3;
      // Assigned as a RelativeLayout. If the view with this id is another layout class, the
      // assignment throws ClassCastException instead of reaching the null check.
      RelativeLayout contactUsPart3 = ViewBindings.findChildViewById(rootView, id);
      if (contactUsPart3 == null) {
        break missingId;
      }

      id = R.id.contact_us_part4;
      LinearLayout contactUsPart4 = ViewBindings.findChildViewById(rootView, id);
      if (contactUsPart4 == null) {
        break missingId;
      }

      id = R.id.copy_imei;
      TextView copyImei = ViewBindings.findChildViewById(rootView, id);
      if (copyImei == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_twitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.img_weibo;
      ImageView imgWeibo = ViewBindings.findChildViewById(rootView, id);
      if (imgWeibo == null) {
        break missingId;
      }

      id = R.id.mainland_china_phone;
      View mainlandChinaPhone = ViewBindings.findChildViewById(rootView, id);
      if (mainlandChinaPhone == null) {
        break missingId;
      }
      // Same pattern as the first three items: null check first, then the nested bind.
      MainSettingsItemMessageHintBinding binding_mainlandChinaPhone = MainSettingsItemMessageHintBinding.bind(mainlandChinaPhone);

      id = R.id.tv_company_cn_name;
      TextView tvCompanyCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCnName == null) {
        break missingId;
      }

      id = R.id.tv_imei_num;
      TextView tvImeiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Passes the four nested bindings in place of the raw views. The cast of the root to
      // RelativeLayout happens only after every lookup and nested bind has succeeded.
      return new MainActivityContactUsBinding((RelativeLayout) rootView,
          binding_contactUsCompanyWebsite, binding_contactUsGlobalPhone, binding_contactUsMailbox,
          contactUsPart1, contactUsPart2, contactUsPart3, contactUsPart4, copyImei, imgFacebook,
          imgTwitter, imgWechat, imgWeibo, binding_mainlandChinaPhone, tvCompanyCnName, tvImeiNum,
          viewLine);
    }
    // Reached only by a break, so id names the first view not found. For example, it is
    // R.id.copy_imei if all four part containers exist but that TextView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
