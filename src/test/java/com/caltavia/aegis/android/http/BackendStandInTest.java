package com.caltavia.aegis.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.bean.entry.VersionBean;
import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.utils.InfoConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The app's own HTTP interface, pointed at the backend stand-in by its base-URL setting. */
public class BackendStandInTest extends BackendTestCase {

    /** A data file of the test's own: the seed with another release. */
    @Override
    protected Path dataFile() {
        try {
            JsonObject seed = new JsonParser().parse(new String(
                    Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            seed.getAsJsonObject("release").addProperty("version", "3.1.4");
            Path file = Files.createTempFile("seed", ".json");
            Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aRequestedCodeLogsTheNumberInAndOnlyItsTokenIsValid() {
        HttpClient core = HttpClient.Builder.getYntCore();
        String code = core.getCode("13800138000", "app").blockingFirst().getData().getCode();

        assertNotEquals(200, core.login(login("13800138000", code + "1")).blockingFirst().getReturnCode());
        String token = core.login(login("13800138000", code)).blockingFirst().getData().getToken();

        InfoConfig.getInstance().set("U_TOKEN", token);
        assertEquals(200, core.validateToken().blockingFirst().getReturnCode());
        InfoConfig.getInstance().set("U_TOKEN", token + "x");
        assertNotEquals(200, core.validateToken().blockingFirst().getReturnCode());
    }

    @Test
    public void releaseSelectAnswersFromTheDataFile() {
        BaseResultEntity<VersionBean> release = HttpClient.Builder.getYntCore().select().blockingFirst();
        assertEquals("3.1.4", release.getData().getVersion());
    }

    private static RequestBody login(String phone, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("phoneNumber", phone);
        body.addProperty("code", code);
        body.addProperty("platform", "0");
        return RequestBody.create(MediaType.get("application/json"), body.toString());
    }
}
