/*
 * Mutable holder that pairs a package name with an integer uid and a restrict flag, each read and
 * set through plain accessors; a new instance starts with a null name, uid 0 and restrict false.
 */
package com.ixvonia.refact.flow;

/**
 * map <package,uid> restrict
 */
public class  LocalPackageInfo {
    private String packageName;
    private int uid;
    private boolean restrict;

    public LocalPackageInfo() {
    }

    public boolean getRestrict() {
        return this.restrict;
    }

    public void setRestrict(boolean restrict) {
        this.restrict = restrict;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String newPackageName) {
        this.packageName = newPackageName;
    }

    public void setPackageUid(int newUid) {
        this.uid = newUid;
    }

    public int getPackageUid() {
        return this.uid;
    }
}
