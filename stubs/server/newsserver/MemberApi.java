// Part of the STAND-IN news server (stubs/server): one area of it, see NewsServer.
package newsserver;

import java.util.Map;

/**
 * Stand-in server area "member": a member's details (memberInfor, a UserInfo) by login name, from
 * the members that AccountApi keeps (store "account").
 */
final class MemberApi {

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/memberInfor.ashx", MemberApi::info);
	}

	/** The member named by the field username, or an empty answer for no such member. */
	static Object info(Map<String, String> params, String body) {
		Map<String, Object> user = AccountApi.user(params.get("username"));
		return user != null ? user : "";
	}
}
