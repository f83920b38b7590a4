// Stand-in for com.google.firebase.heartbeatinfo.DefaultHeartBeatController (Firebase), which can't
// be had here: only a, the job that records today's heartbeat for the controller's user agent, and
// d, the job that hands over the recorded heartbeats as the header value (a base64url, gzipped
// {"heartbeats":[{"agent","dates"}],"version":"2"}) and forgets them. Kept in memory only.
package com.google.firebase.heartbeatinfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.zip.GZIPOutputStream;

public class DefaultHeartBeatController {
    public final String userAgent;
    private final TreeSet<String> dates = new TreeSet<>();

    public DefaultHeartBeatController(String userAgent) {
        this.userAgent = userAgent;
    }

    public static Object a(DefaultHeartBeatController controller) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        synchronized (controller) {
            controller.dates.add(format.format(new Date()));
        }
        return null;
    }

    public static Object d(DefaultHeartBeatController controller) throws IOException, JSONException {
        JSONArray heartbeats = new JSONArray();
        synchronized (controller) {
            if (!controller.dates.isEmpty()) {
                JSONObject heartbeat = new JSONObject();
                heartbeat.put("agent", controller.userAgent);
                heartbeat.put("dates", new JSONArray(controller.dates));
                heartbeats.put(heartbeat);
            }
            controller.dates.clear();
        }
        JSONObject output = new JSONObject();
        output.put("heartbeats", heartbeats);
        output.put("version", "2");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(output.toString().getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes.toByteArray());
    }
}
