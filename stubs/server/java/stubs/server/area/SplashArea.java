package stubs.server.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Routes;
import stubs.server.State;

/**
 * Splash-screen ads (vendor host). Table "splash_ads" (SplashResponse fields: id, title, image,
 * duration, date yyyy-MM-dd, start_time and end_time HH:mm:ss): the ads whose window holds the
 * current time are answered to a signed-in customer. In splash.json, the date "today" stands for the day of the request.
 */
public final class SplashArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        state.seed("splash.json");

        routes.get(Host.VENDOR, "splash-screen-ads/get", ex -> {
            ex.customer();
            LocalDateTime now = LocalDateTime.now();
            JsonArray due = new JsonArray();
            for (JsonObject ad : state.table("splash_ads")) {
                String day = AuthArea.text(ad, "date");
                LocalDate date = day.equals("today") ? now.toLocalDate() : LocalDate.parse(day);
                LocalDateTime start = date.atTime(LocalTime.parse(AuthArea.text(ad, "start_time")));
                LocalDateTime end = date.atTime(LocalTime.parse(AuthArea.text(ad, "end_time")));
                if (now.isBefore(start) || now.isAfter(end)) continue;
                JsonObject answer = ad.deepCopy();
                answer.addProperty("date", date.toString());
                due.add(answer);
            }
            return due;
        });
    }
}
