// Part of the STAND-IN news server (stubs/server): one area of it, see NewsServer.
package newsserver;

import java.util.List;
import java.util.Map;

/**
 * Stand-in server area "channel": the sign-up page of the channel pages (signUp.aspx, the events
 * one can sign up for); their picture lists and categories are NewsApi's. Store
 * stubs/data/channel.json: {"signUp": [{Title, Date, Place}...]}.
 */
final class ChannelApi {

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/signUp.aspx", ChannelApi::signUp);
	}

	/** The sign-up page: the events one can sign up for, as HTML. */
	static Object signUp(Map<String, String> params, String body) {
		StringBuilder page = new StringBuilder("<ul>");
		for (Map<String, Object> event : NewsServer.list("channel", "signUp")) {
			page.append("<li><b>").append(event.get("Title")).append("</b> ").append(event.get("Date"))
					.append(' ').append(event.get("Place")).append("</li>");
		}
		return NewsServer.html(null, page.append("</ul>").toString());
	}
}
