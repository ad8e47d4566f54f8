/*
 * Serializable project record pairing an id with a construction unit's name and id; Lombok
 * generates accessors.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProjectInfoRequestDTO implements Serializable {

    private String id;

    private String constructionUnit;

    private String constructionUnitId;
}
