package com.ixvonia.ui.growing;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int no_msg=0x7f0803b0;

    public static int ui_growing_action_message=0x7f080496;

    public static int ui_growing_business_message=0x7f080497;

    public static int ui_growing_other_message=0x7f080498;

    public static int ui_growing_system_message=0x7f080499;
  }

  public static final class id {
    private id() {}

    public static int contentView=0x7f090122;

    public static int flContainer=0x7f0901b8;

    public static int ivMessageType=0x7f090277;

    public static int iv_message_bg=0x7f0902e1;

    public static int line=0x7f0903ac;

    public static int llMessageType=0x7f0903d1;

    public static int parentView=0x7f0904e4;

    public static int redPoint=0x7f09052d;

    public static int rvMessage=0x7f090562;

    public static int tvContent=0x7f090673;

    public static int tvDate=0x7f09067e;

    public static int tvDelete=0x7f090680;

    public static int tvTime=0x7f0906ba;

    public static int tvTitle=0x7f0906c6;
  }

  public static final class layout {
    private layout() {}

    public static int ui_growing_activity_activities=0x7f0c01e7;

    public static int ui_growing_activity_message_details=0x7f0c01e8;

    public static int ui_growing_activity_system_message_manager=0x7f0c01e9;

    public static int ui_growing_item_message_manager=0x7f0c01ea;

    public static int ui_growing_popup_message_item=0x7f0c01eb;
  }

  public static final class raw {
    private raw() {}

    public static int awsconfiguration_debug=0x7f0f0002;

    public static int awsconfiguration_release=0x7f0f0003;
  }

  public static final class string {
    private string() {}

    public static int growing_no_msg=0x7f10013c;

    public static int title_activity_main=0x7f10030d;

    public static int title_message_details=0x7f10030e;

    public static int ui_growing_my_message=0x7f10057c;
  }

  public static final class style {
    private style() {}

    public static int TransparentTheme=0x7f110238;
  }
}
