package com.dravivan.xzht.xzhtcommon.enums.project;

/**
 * 变更时间点
 */

public enum ChangeTimePointEnum {


	/*变更时间点*/
	/*变更前*/
	BEFORE_CHANGE,
	/*变更后*/
	AFTER_CHANGE

}
