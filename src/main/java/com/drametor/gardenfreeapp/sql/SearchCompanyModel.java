/*
 * Row type for a LiteOrm table named search_company, holding a required integer _id and keyword
 * text; only the keyword has a getter.
 */
package com.drametor.gardenfreeapp.sql;

import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.Table;

@Table("search_company")
public class SearchCompanyModel {
    @NotNull
    private int _id;

    @NotNull
    private String keyword;

    public SearchCompanyModel(int _id, String keyword) {
        this._id = _id;
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
