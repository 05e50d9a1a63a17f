// Stand-in for cn.qqtheme.framework's Province (no registry here serves it), written from this app's calls.
package cn.qqtheme.framework.entity;

/** An area the AddressPicker lists: an id and the name shown. */
public class Province {

    private final String areaId;
    private final String areaName;

    public Province(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
