/*
 * Row type for a LiteOrm table named search_garden, holding a required integer _id and keyword
 * text; only the keyword has a getter.
 */
package com.drametor.gardenfreeapp.sql;

import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.Table;

@Table("search_garden")
public class SearchGardenModel {
    @NotNull
    private int _id;

    @NotNull
    private String keyword;

    public SearchGardenModel(int _id, String keyword) {
        this._id = _id;
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
