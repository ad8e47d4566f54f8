/*
 * Serializable request body for updating a bidding document, carrying its id, a type code and a
 * related id.
 */
package com.dravivan.xzht.xzhtcommon.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BiddingDocumentUpdateRequestDTO implements Serializable {

	/**
	 * 公告id
	 */
	private String biddingDocumentId;

	private Integer type;

	/**
	 * 关联id
	 */
	private String relationId;
}
