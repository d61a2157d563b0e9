// Part of the STAND-IN news server (stubs/server): one area of it, see NewsServer.
package newsserver;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in server area "account": the members, with their passwords, names and avatars (login,
 * register, password change, profile edit). Store stubs/data/account.json: {"users": [UserInfo...]}
 * (LoginName, LoginPwd, UserName, Remark, Icon...); an uploaded avatar is kept in NewsServer.files().
 */
final class AccountApi {

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/memberLogin.ashx", AccountApi::login);
		routes.put("/api/app/Register.ashx", AccountApi::register);
		routes.put("/api/app/changePwd.ashx", AccountApi::changePassword);
		routes.put("/api/app/memberEdit.ashx", AccountApi::edit);
	}

	/** A LoginBase: Res 1 when the name and password match a member, else 0. */
	static Object login(Map<String, String> params, String body) {
		Map<String, Object> user = user(params.get("username"));
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("LoginName", params.getOrDefault("username", ""));
		answer.put("Res", user != null && user.get("LoginPwd").equals(params.get("password")) ? 1 : 0);
		return answer;
	}

	/** "1" new member kept, "0" a blank name or password, "-2" the name is taken, "-1" the store failed. */
	static Object register(Map<String, String> params, String body) {
		String name = params.getOrDefault("username", "").trim(), password = params.getOrDefault("password", "");
		if (name.isEmpty() || password.trim().isEmpty()) {
			return "0";
		}
		try {
			if (user(name) != null) {
				return "-2";
			}
			List<Map<String, Object>> users = NewsServer.list("account", "users");
			Map<String, Object> user = new LinkedHashMap<String, Object>();
			user.put("Id", String.valueOf(users.size() + 1));
			user.put("LoginName", name);
			user.put("LoginPwd", password);
			user.put("UserName", name);
			user.put("Remark", "");
			user.put("Icon", "");
			user.put("Sex", 0);
			user.put("UserType", 0);
			user.put("Adddate", NewsServer.now());
			users.add(user);
			return "1";
		} catch (RuntimeException e) {
			return "-1";
		}
	}

	/** "1" when the old password is the member's (the new one is kept), else "0". */
	static Object changePassword(Map<String, String> params, String body) {
		Map<String, Object> user = user(params.get("username"));
		String newPassword = params.getOrDefault("newPassword", "");
		if (user == null || newPassword.isEmpty() || !user.get("LoginPwd").equals(params.get("oldPassword"))) {
			return "0";
		}
		user.put("LoginPwd", newPassword);
		return "1";
	}

	/**
	 * A profile as the person screen sends it, JSON {Username, Pic: Base64 picture, Remark:
	 * nickname, Type: ".jpg"}: "1" when kept, "0" for an unknown member, "-2" without a readable
	 * picture.
	 */
	static Object edit(Map<String, String> params, String body) throws Exception {
		Map<String, Object> edit = NewsServer.json(body);
		Map<String, Object> user = user((String) edit.get("Username"));
		if (user == null) {
			return "0";
		}
		byte[] picture = NewsServer.base64((String) edit.getOrDefault("Pic", ""));
		if (picture.length == 0 || ImageIO.read(new ByteArrayInputStream(picture)) == null) {
			return "-2";
		}
		String icon = "/uploads/icons/" + user.get("Id") + "-" + System.currentTimeMillis() + edit.getOrDefault("Type", ".jpg");
		NewsServer.files().put(icon, picture);
		user.put("Icon", icon);
		user.put("Remark", edit.getOrDefault("Remark", ""));
		return "1";
	}

	/** The member with this login name, or null. */
	static Map<String, Object> user(String name) {
		for (Map<String, Object> user : NewsServer.list("account", "users")) {
			if (user.get("LoginName").equals(name)) {
				return user;
			}
		}
		return null;
	}
}
