// Stand-in for the publisher SDK's role bean (com.zenmelin.sdk.base.bean.LTRoleInfo), which is served
// nowhere: what the game reports of the player's role.
package com.zenmelin.sdk.base.bean;

public class LTRoleInfo {
	private String sendtype;
	private String playerid;
	private String roleName;
	private String rolelevel;
	private String viplevel;
	private String serverid;
	private String servername;
	private String laborunion;
	private String roleCreateTime;
	private String roleLevelMTime;
	private String extension;

	public void setSendtype(String sendtype) {
		this.sendtype = sendtype;
	}

	public void setPlayerid(String playerid) {
		this.playerid = playerid;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRolelevel(String rolelevel) {
		this.rolelevel = rolelevel;
	}

	public void setViplevel(String viplevel) {
		this.viplevel = viplevel;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}

	public void setLaborunion(String laborunion) {
		this.laborunion = laborunion;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public void setRoleLevelMTime(String roleLevelMTime) {
		this.roleLevelMTime = roleLevelMTime;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	@Override
	public String toString() {
		return "sendtype=" + sendtype + " playerid=" + playerid + " rolename=" + roleName + " rolelevel=" + rolelevel
				+ " viplevel=" + viplevel + " serverid=" + serverid + " servername=" + servername
				+ " laborunion=" + laborunion + " roleCreateTime=" + roleCreateTime
				+ " roleLevelMTime=" + roleLevelMTime + " extension=" + extension;
	}
}
