/*
 * greenDAO entity behind LikeEntityDao, with one row per liked item, keyed by an auto-increment
 * id.
 */
package com.v594240366.ann.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An item the user liked: its library (lib) and its id there (pid).
 */
@Entity
public class LikeEntity {
    /**
     * Null until inserted; the DAO writes the new row id back here after the insert.
     */
    @Id(autoincrement = true)
    private Long id;

    private String lib;

    private int pid;

    public LikeEntity(Long id, String lib, int pid) {
        this.id = id;
        this.lib = lib;
        this.pid = pid;
    }

    /**
     * pid is a primitive int, so an entity built here has pid 0 until it is set.
     */
    public LikeEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLib() {
        return this.lib;
    }

    public void setLib(String lib) {
        this.lib = lib;
    }

    public int getPid() {
        return this.pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
