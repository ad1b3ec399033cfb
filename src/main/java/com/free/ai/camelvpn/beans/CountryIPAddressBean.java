/*
 * Mutable, Serializable record of ip, port, country and name. Every field may be null and can
 * change through setters; the ad classes read its ip for their analytics lines.
 */
package com.free.ai.camelvpn.beans;

import java.io.Serializable;

public final class CountryIPAddressBean implements Serializable {
    private String ip;
    /**
     * A boxed Integer, so the port can be null.
     */
    private Integer port;
    private String country;
    private String name;

    public CountryIPAddressBean(String ip, Integer port, String country, String name) {
        this.ip = ip;
        this.port = port;
        this.country = country;
        this.name = name;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPort() {
        return this.port;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPort(Integer port) {
        this.port = port;
    }

    @Override
    public String toString() {
        // name is left out of this text.
        return "CountryIPAddressBean(ip=" + this.ip + ", port=" + this.port + ", country=" + this.country + ')';
    }
}
