/*
 * Plain data holder for one company entry, filled through setters. It has no logic and does not
 * implement Parcelable, so it cannot be put into an Intent that way.
 */
package com.drametor.gardenfreeapp.entity.home;

/**
 * 入驻企业：logo、名称、行业、地址和官网链接。
 */
public class Company {

    private String logo;
    private String company_name;
    private String industry_name;
    private String address;
    /**
     * The link is kept as a raw string; nothing here checks that it is non-empty or a well-formed
     * URL.
     */
    private String link_url;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}
