/*
 * Serializable user record whose getters, setters and toString come from Lombok, while equality is
 * written by hand and uses only unionId, so two records with the same unionId but different names
 * or mobiles count as equal and collapse to one entry in a HashSet or map key.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import lombok.Data;

import java.io.Serializable;
import java.util.Objects;

@Data
public class UserFeignDTO implements Serializable {

    private String userId;

    private String unionId;

    private String staffId;

    private String isBoss;

    private String name;

    private String avatar;

    private String jobnumber;

    private Boolean isLeader;

    private String mobile;

    private String workPlace;

    private String position;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserFeignDTO that = (UserFeignDTO) o;
        return Objects.equals(unionId, that.unionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unionId);
    }

    /**
     * Included in the Lombok accessors but not in equals or hashCode.
     */
    private String departmentName;
}
