/*
 * Holds four counts from the statistics endpoint (refuse, loan, pass and approval) as private ints
 * with getters and setters. HomeFragment reads all four into its counters. A field missing from
 * the response stays 0.
 */
package com.brisara.common.bean;

import com.brisara.car.main.bean.BaseBean;

public class StatisticsAppInfo extends BaseBean {

	/**
	 * refuseCount : 0
	 * loanCount : 0
	 * passCount : 0
	 * approvalCount : 0
	 */

	private int refuseCount;
	private int loanCount;
	private int passCount;
	private int approvalCount;

	public int getRefuseCount() {
		return refuseCount;
	}

	public void setRefuseCount(int refuseCount) {
		this.refuseCount = refuseCount;
	}

	public int getLoanCount() {
		return loanCount;
	}

	public void setLoanCount(int loanCount) {
		this.loanCount = loanCount;
	}

	public int getPassCount() {
		return passCount;
	}

	public void setPassCount(int passCount) {
		this.passCount = passCount;
	}

	public int getApprovalCount() {
		return approvalCount;
	}

	public void setApprovalCount(int approvalCount) {
		this.approvalCount = approvalCount;
	}
}
