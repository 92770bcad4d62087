/*
 * Holds two immutable flags, autoStart and cancelNotify, which can only be set through the nested
 * Builder. Any flag the Builder leaves unset defaults to false, and init puts cancelNotify into
 * the intent that starts the service.
 */
package com.ixvonia.framework.access;

public class UcServiceConfig {
  private boolean autoStart;
  private boolean cancelNotify;
  private UcServiceConfig(Builder builder){
    autoStart=builder.autoStart;
    cancelNotify=builder.cancelNotify;
  }

  public boolean isAutoStart() {
    return autoStart;
  }

  public boolean isCancelNotify() {
    return cancelNotify;
  }

  public static final class Builder{
    private boolean autoStart;
    private boolean cancelNotify;

    public Builder setAutoStart(boolean autoStart) {
      this.autoStart = autoStart;
      return this;
    }

    public Builder setCancelNotify(boolean cancelNotify) {
      this.cancelNotify = cancelNotify;
      return this;
    }

    public UcServiceConfig build(){
      return new UcServiceConfig(this);
    }

  }
}
