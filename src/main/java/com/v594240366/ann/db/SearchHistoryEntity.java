package com.v594240366.ann.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class SearchHistoryEntity {
    @Id(autoincrement = true)
    private Long _id;

    @NotNull
    private String field;

    @Generated(hash = 1100057047)
    public SearchHistoryEntity(Long _id, @NotNull String field) {
        this._id = _id;
        this.field = field;
    }

    @Generated(hash = 762255152)
    public SearchHistoryEntity() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getField() {
        return this.field;
    }

    public void setField(String field) {
        this.field = field;
    }
}
