/*
 * Holds a list of country entries and defines the Parcelable Country entry. Country keeps five
 * strings, an int and a popularity flag. writeToParcel and the Parcel constructor must use the
 * same order (cc, c, n, l, p, t, then the flag), or values land in the wrong fields. A copy
 * constructor and setters let entries be cloned and edited.
 */
package com.free.ai.camelvpn.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CountryBean {
    /**
     * Null until setData runs; the getter returns the stored list itself.
     */
    private List<Country> data;

    public List<Country> getData() {
        return data;
    }

    public void setData(List<Country> data) {
        this.data = data;
    }


    public static class Country implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout; the Parcel constructor reads fields back in exactly
            // this sequence.
            dest.writeString(cc);
            dest.writeString(c);
            dest.writeString(n);
            dest.writeInt(l);
            dest.writeString(p);
            dest.writeString(t);
            // The flag is written as one byte: 1 for true, 0 for false.
            dest.writeByte((byte) (isPopular ? 1 : 0)); // 将boolean转为byte
        }

        public static final Creator<Country> CREATOR = new Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel source) {

                return new Country(source);
            }

            @Override
            public Country[] newArray(int size) {

                return new Country[size];
            }
        };

        /**
         * Any nonzero byte reads back as true, so a written 1 restores true.
         */
        public Country(Parcel in) {
            this.cc = in.readString();
            this.c = in.readString();
            this.n = in.readString();
            this.l = in.readInt();
            this.p = in.readString();
            this.t = in.readString();
            this.isPopular = in.readByte() != 0; // 从Parcel中读取byte并转换为boolean
        }

        private String c;
        private String cc;
        private String n;
        private int l;
        private String p;
        private String t;
        private boolean isPopular;

        /**
         * Copies field by field through the getters; a null argument throws NullPointerException.
         */
        public Country(Country country) {
            this.cc = country.getCc();
            this.c = country.getC();
            this.n = country.getN();
            this.l = country.getL();
            this.p = country.getP();
            this.t = country.getT();
            this.isPopular = country.isPopular();
        }

        public String getC() {
            return c;
        }

        public String getCc() {
            return cc;
        }

        /**
         * Adds a plus sign without checks, so a null cc yields the text +null.
         */
        public String getCcHasPlus() {
            return "+" + cc;
        }

        public int getL() {
            return l;
        }

        public String getN() {
            return n;
        }

        public String getP() {
            return p;
        }

        public String getT() {
            return t;
        }

        public boolean isPopular() {
            return isPopular;
        }

        public void setC(String c) {
            this.c = c;
        }

        public void setCc(String cc) {
            this.cc = cc;
        }

        public void setL(int l) {
            this.l = l;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setP(String p) {
            this.p = p;
        }

        public void setPopular(boolean popular) {
            isPopular = popular;
        }

        public void setT(String t) {
            this.t = t;
        }

        /**
         * Leaves every string null, l at 0 and the flag false until setters run.
         */
        public Country() {
        }

        @Override
        public String toString() {
            // The popularity flag is not part of this text.
            return "cc " + cc + " c " + c + " n " + n + " l " + l + " p " + p + " t " + t;
        }
    }

}
