/*
 * Carries version update details as a Parcelable by flattening its nested AppversionBean into a
 * parcel and rebuilding it on read. The write and read methods must handle the four bean fields in
 * the same order and with the same types.
 */
package com.dalberix.driver.ycyh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 *版本更新信息
 */

public class UpdateInfo implements Parcelable {
    private AppversionBean appversion;

    protected UpdateInfo() {
    }

    /**
     * Reads an int, a byte, a string and a string, in the order writeToParcel writes them;
     * reordering either side puts values into the wrong fields. It builds a fresh AppversionBean
     * and sets its private fields directly, which Java allows because the class is nested.
     */
    protected UpdateInfo(Parcel in) {
        appversion = new AppversionBean();
        appversion.versioncode = in.readInt();
        // A byte stands for the boolean: 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        appversion.mustupdate = in.readByte() != 0;
        appversion.downloadurl = in.readString();
        appversion.describe = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // appversion must be set first; after the no-argument constructor without setAppversion,
        // it is null and this line throws.
        dest.writeInt(appversion.versioncode);
        dest.writeByte((byte) (appversion.mustupdate ? 1 : 0));
        dest.writeString(appversion.downloadurl);
        dest.writeString(appversion.describe);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable unparceling looks up this static CREATOR field to rebuild instances and
     * arrays.
     */
    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel in) {
            return new UpdateInfo(in);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    public AppversionBean getAppversion() {
        return appversion;
    }

    public void setAppversion(AppversionBean appversion) {
        this.appversion = appversion;
    }

    public static class AppversionBean {

        private int versioncode;
        private boolean mustupdate;
        private String downloadurl;
        private String describe;

        public int getVersioncode() {
            return versioncode;
        }

        public void setVersioncode(int versioncode) {
            this.versioncode = versioncode;
        }

        public boolean isMustupdate() {
            return mustupdate;
        }

        public void setMustupdate(boolean mustupdate) {
            this.mustupdate = mustupdate;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
