// Stand-in for the app's backend: its state (users, tokens, SMS codes, lists, call records, scenes,
// speechcraft, voices, files) and the table of the routes the app calls. Catalogs come from seed.json.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Keeps the whole backend in memory and answers the app's routes, each registered in the
 * constructor under a "METHOD path" key. call() resolves a request to its route, moves a trailing
 * path segment into r.param when no exact key exists, and, for routes not marked open, resolves
 * the token to a User before the route runs. A User is built from seed.json on first login; its
 * lists, records, speech entries and scenes are Gson objects that the routes change in place. Ids
 * for speech entries, records and list entries all come from the one counter seq. A route returns
 * its data object or throws Fail with a status and message.
 */
final class Backend {

    /** The returnCode of success; RxObserver treats only this code as success. */
    static final int OK = 200;

    /**
     * Indexed by callFordType in changeCallForwardSetting via flag(), so the order is the wire
     * meaning: type 0 sets transferOnBusy, type 3 transferOnAllCalls.
     */
    private static final String[] FORWARD = {"transferOnBusy", "transferOnNoReplay", "transferOnUnreachable", "transferOnAllCalls"};
    /**
     * Indexed by blockTelType in changeBlockTelSetting; the order must stay as it is for the same
     * reason as FORWARD.
     */
    private static final String[] BLOCK = {"blockStartWith400And800Tel", "blockStartWith170And171Tel", "blockStartWith95And96Tel"};
    /**
     * Indexed by unblockTelType in changeUnbloackTelSetting.
     */
    private static final String[] UNBLOCK = {"unblockOperatorTel", "unblockPublicServiceTel", "unblockGovDepTel", "unblockLifeServiceTel", "unblockCustomerServiceTel"};
    /**
     * Every speech entry gets these keys as strings ("" when absent) in addSpeech, so find() and
     * s() can compare them without null checks.
     */
    private static final String[] SPEECH = {"id", "sid", "cid", "iid", "aid", "name", "text", "path", "type", "useType"};
    /**
     * Every call record gets these keys as strings in addRecord, for the same reason as SPEECH.
     */
    private static final String[] RECORD = {"callId", "callerNum", "callerName", "location", "callDuration", "aiNum", "hangupType",
            "answerType", "scene", "queryScene", "aiMark", "userMark", "filePath", "operator", "turnonTimestamp", "hangupTimestamp"};
    /**
     * Name shared by the refuse-scene replies; getRefuseSceneReply and saveToAllScene find them by
     * it, so it must match the names in the seed speech.
     */
    private static final String REFUSE = "拒绝场景";
    /**
     * One byte per char, so a string index equals a byte offset in duration().
     */
    private static final Charset ISO = StandardCharsets.ISO_8859_1;

    /**
     * Returns the response data; errors are thrown as Fail.
     */
    interface Route {
        Object run(Req r);
    }

    /**
     * owner is null for the release APK, so core/file/delete can never remove it.
     */
    record Stored(User owner, String name, String type, byte[] data) {
    }

    /**
     * expires is in epoch milliseconds.
     */
    record Code(String code, long expires) {
    }

    /**
     * One per phone number; reached both through users (by phone) and tokens (by token), which
     * hold the same instance.
     */
    static final class User {
        JsonObject settings; // under the names LoginBean reads
        final Map<String, JsonObject> contacts = new LinkedHashMap<>(); // number -> UserContactBean; one list per number
        /**
         * records holds stored call records; views with list-dependent fields are built by view()
         * on each read.
         */
        final List<JsonObject> records = new ArrayList<>(), speech = new ArrayList<>(), custom = new ArrayList<>(), intercepts = new ArrayList<>();
        final Map<Integer, List<JsonObject>> scenes = new HashMap<>(); // tid -> scenes with focus points and push flag
    }

    /**
     * Prefix put in front of a relative release path.
     */
    final String base;
    /**
     * Serving path to content, for uploads and the release APK alike.
     */
    final Map<String, Stored> files = new HashMap<>();
    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    /**
     * Route keys that skip the token check; each must equal the key passed to on().
     */
    private final Set<String> open = new HashSet<>();
    /**
     * logout removes only a token; the User and its data stay in users.
     */
    private final Map<String, User> users = new HashMap<>(), tokens = new HashMap<>();
    /**
     * One pending code per phone; a new getCode replaces the previous one.
     */
    private final Map<String, Code> sms = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * Shared by all users, so an id is unique within this Backend, not just within one user.
     */
    private long seq;

    Backend(JsonObject seed, String base) {
        this.seed = seed;
        this.base = base;

        // session
        open.add("GET core/user/getCode");
        // The phone comes from the trailing path segment and must be 11 digits starting 1 then 3
        // to 9. The code is zero-padded (42 gives "000042"), valid for 300 seconds, and is also
        // returned in the response.
        on("GET core/user/getCode", r -> {
            if (!r.param.matches("1[3-9]\\d{9}")) throw new Fail(400, "手机号码格式错误");
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(r.param, new Code(code, System.currentTimeMillis() + 300_000));
            return obj("code", code);
        });
        open.add("POST core/user/login");
        // A wrong or expired code leaves the pending one in place; only a successful login
        // consumes it.
        on("POST core/user/login", r -> {
            JsonObject p = r.obj();
            String phone = s(p, "phoneNumber");
            Code c = sms.get(phone);
            if (c == null || !c.code().equals(s(p, "code")) || c.expires() < System.currentTimeMillis()) throw new Fail(400, "验证码错误");
            sms.remove(phone);
            // The first login builds the user from the seed; later logins reuse the existing
            // settings and data.
            User u = users.computeIfAbsent(phone, this::newUser);
            // Overwritten on every login; a missing field is stored as "".
            for (String k : new String[]{"registrationId", "platform", "version"}) u.settings.addProperty(k, s(p, k));
            // Each login adds a new token; earlier tokens stay valid until their own logout.
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, u);
            // A key missing from settings is added as JSON null by pick().
            JsonObject d = pick(u.settings, "currentTid", "currentUserStatus", "statusName", "syncTimeStamp", "secCallAllow", "completeGuide");
            d.addProperty("token", token);
            d.add("blockTelSetting", pick(u.settings, BLOCK));
            d.add("unblockTelSetting", pick(u.settings, UNBLOCK));
            d.add("forwardNumberInfo", pick(u.settings, "forwardIn", "operator"));
            return d;
        });
        // The token check is done in call(), so reaching this route already means the token is
        // valid.
        on("GET core/user/validateToken", r -> null);
        on("GET core/user/logout", r -> {
            tokens.remove(r.token);
            return null;
        });

        // call settings
        on("POST core/user/changeCallForwardSetting", r -> flag(r.user, FORWARD, r.obj(), "callFordType"));
        on("GET core/user/getCallForwardSetting", r -> pick(r.user.settings, FORWARD));
        // Any param other than "true" (case-insensitive) parses as false; protectOn and
        // transferOnBusy are always set together.
        on("GET core/user/changeStatus", r -> {
            r.user.settings.addProperty("protectOn", Boolean.parseBoolean(r.param));
            return set(r.user, "transferOnBusy", Boolean.parseBoolean(r.param));
        });
        on("GET core/user/change2ndCallAllowStatus", r -> set(r.user, "secCallAllow", Boolean.parseBoolean(r.param)));
        on("GET core/user/completeGuide", r -> set(r.user, "completeGuide", true));
        open.add("GET core/release/select");
        // May be absent from the seed, in which case core/release/select answers null.
        JsonObject release = seed.getAsJsonObject("release");
        // The APK is read once while constructing; a read error aborts the construction.
        if (release != null && release.has("file")) { // an APK on disk, served at release.path
            try {
                files.put(s(release, "path"), new Stored(null, "release.apk", "application/vnd.android.package-archive",
                        Files.readAllBytes(Paths.get(s(release, "file")))));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Works on a deep copy so removing "file" and rewriting "path" leave the seed as it was; a
        // path such as "/files/app.apk" becomes base + "/files/app.apk".
        on("GET core/release/select", r -> {
            if (release == null) return null;
            JsonObject v = release.deepCopy();
            v.remove("file");
            if (!s(v, "path").startsWith("http")) v.addProperty("path", base + s(v, "path"));
            return v;
        });

        // black and white lists, block and let-through settings
        on("POST core/blackwhitelist/getBlacklistByPage", r -> listPage(r, true));
        on("POST core/blackwhitelist/getWhitelistByPage", r -> listPage(r, false));
        // Both lists together, in the insertion order of contacts.
        on("GET core/blackwhitelist/getUserBlackwhitelist", r -> new ArrayList<>(r.user.contacts.values()));
        on("POST core/blackwhitelist/addTelToBlacklist", r -> addContact(r, true));
        on("POST core/blackwhitelist/addTelToWhitelist", r -> addContact(r, false));
        on("GET core/blackwhitelist/delTelFromBlacklist", r -> remove(r, true));
        on("GET core/blackwhitelist/delTelFromWhitelist", r -> remove(r, false));
        on("POST core/blackwhitelist/modifyNameForBlacklist", r -> rename(r, true));
        on("POST core/blackwhitelist/modifyNameForWhitelist", r -> rename(r, false));
        // The body is a JSON array of contacts; each number is taken from contact, else
        // phoneNumber, else tel, with spaces and hyphens removed ("138 0013-8000" becomes
        // "13800138000"). The count includes numbers that were already whitelisted and only
        // renamed.
        on("POST core/blackwhitelist/synUserWhitelist", r -> {
            int n = 0;
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                String num = or(or(s(c, "contact"), s(c, "phoneNumber")), s(c, "tel")).replaceAll("[\\s-]", "");
                JsonObject old = r.user.contacts.get(num);
                // && binds tighter than ||: the entry is skipped when the number is empty, or when
                // it is already on the blacklist, so a sync never unblocks a number.
                if (num.isEmpty() || old != null && b(old, "blocked")) continue;
                put(r.user, num, or(s(c, "name"), s(c, "nickName")), false);
                n++;
            }
            // Stored as a string of epoch milliseconds.
            r.user.settings.addProperty("syncTimeStamp", String.valueOf(System.currentTimeMillis()));
            return n;
        });
        on("GET core/blackwhitelist/getBlockTelSetting", r -> pick(r.user.settings, BLOCK));
        on("POST core/blackwhitelist/changeBlockTelSetting", r -> flag(r.user, BLOCK, r.obj(), "blockTelType"));
        on("GET core/blackwhitelist/getUnblockTelSetting", r -> pick(r.user.settings, UNBLOCK));
        on("POST core/blackwhitelist/changeUnbloackTelSetting", r -> flag(r.user, UNBLOCK, r.obj(), "unblockTelType"));
        on("GET core/serviceTel/getAllServiceTel", r -> seed.get("serviceTels"));

        // call records, marks, intercept reports
        on("POST core/callrecord/getCallRecordList", r -> {
            JsonObject p = r.obj();
            String scene = s(p, "queryScene");
            return page(r.user.records.stream().filter(c -> scene.isEmpty() || scene.equals(s(c, "queryScene")))
                    .sorted(Comparator.comparingLong((JsonObject c) -> c.get("callinTime").getAsLong()).reversed())
                    .map(c -> view(r.user, c)).collect(Collectors.toList()), p.getAsJsonObject("pageParam"));
        });
        // read is set on the stored record, not on the view, so getUnreadCount drops by one.
        on("GET core/callrecord/getCallRecordDetail", r -> {
            JsonObject c = record(r.user, r.param);
            c.addProperty("read", true);
            return view(r.user, c);
        });
        // record() throws 404 for an unknown id, so deleting a missing record fails instead of
        // doing nothing.
        on("DELETE core/callrecord/delCallRecord", r -> {
            r.user.records.remove(record(r.user, r.param));
            return null;
        });
        // Counts records not yet opened through getCallRecordDetail; new records from addRecord
        // start unread.
        on("GET core/callrecord/getUnreadCount", r -> r.user.records.stream().filter(c -> !b(c, "read")).count());
        on("GET core/userScene/getUserMarkInfo", r -> marks(Integer.parseInt(r.q("tid"))));
        // The new mark must be one of the mark names for the user's currentTid (not a tid of the
        // record); the check runs before the record changes.
        on("POST core/telMark/userMarkTel", r -> {
            JsonObject p = r.obj(), c = record(r.user, s(p, "detailId"));
            if (find(marks(i(r.user.settings, "currentTid")), "name", s(p, "newMark")).isEmpty()) throw new Fail(400, "标记不存在");
            c.addProperty("userMark", s(p, "newMark"));
            return null;
        });
        // Every report is kept; reports of type "1" or "3" also add a call record stamped now and
        // filed under queryScene "1".
        on("POST core/phoneNumber/sendInterceptInfo", r -> {
            JsonObject p = r.obj();
            r.user.intercepts.add(p);
            if (s(p, "type").matches("[13]")) {
                addRecord(r.user, obj("callerNum", s(p, "caller"), "answerType", s(p, "type"), "queryScene", "1"));
            }
            return null;
        });

        // scenes (channels), focus points and push settings
        on("GET core/userScene/getGuideUserSceneInfo", r -> scenes(r.user, Integer.parseInt(r.q("tid"))).stream().map(sc -> {
            JsonObject o = pick(sc, "sid", "name", "type");
            o.addProperty("hasFocusPoints", sc.getAsJsonArray("focus").size() > 0);
            return o;
        }).collect(Collectors.toList()));
        // All items are checked and resolved before anything changes, so a bad type or unknown sid
        // leaves every scene as it was. The IdentityHashMap keys by object identity because
        // JsonObject equality compares content. A later item for the same sid wins.
        on("POST core/userScene/changeSceneType", r -> {
            JsonObject p = r.obj();
            Map<JsonObject, String> change = new IdentityHashMap<>();
            for (JsonElement e : p.getAsJsonArray("items")) {
                String type = s(e.getAsJsonObject(), "sceneType");
                if (!type.matches("[01]")) throw new Fail(400, "场景类型错误");
                for (JsonElement sid : e.getAsJsonObject().getAsJsonArray("sids")) change.put(scene(r.user, i(p, "tid"), sid.getAsInt()), type);
            }
            // A scene with pinned set always ends with type "0", whatever was asked.
            change.forEach((sc, type) -> sc.addProperty("type", b(sc, "pinned") ? "0" : type));
            return null;
        });
        // Points are deep-copied before isCheck is added from check, so the stored points keep
        // only check.
        on("GET core/userUserFocus/getUserFocusList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : find(scenes(r.user, Integer.parseInt(r.q("tid"))), "sid", r.q("sid"))) {
                for (JsonElement cat : sc.getAsJsonArray("focus")) {
                    JsonObject o = pick(cat.getAsJsonObject(), "cid", "name");
                    JsonArray points = cat.getAsJsonObject().getAsJsonArray("points").deepCopy();
                    for (JsonElement pt : points) pt.getAsJsonObject().add("isCheck", pt.getAsJsonObject().get("check"));
                    o.add("focusList", points);
                    out.add(o);
                }
            }
            return out;
        });
        // Each param may carry check or isCheck. The point is set in every category that holds its
        // fid; when a category has single set and the point is checked, the others are cleared.
        // Example: single category with A checked and B not; checking B sets B true and A false.
        on("POST core/userUserFocus/changeUserFocus", r -> {
            JsonObject p = r.obj(), sc = scene(r.user, i(p, "tid"), i(p, "sid"));
            for (JsonElement cat : p.getAsJsonArray("categoryList")) {
                for (JsonElement e : cat.getAsJsonObject().getAsJsonArray("params")) {
                    JsonObject q = e.getAsJsonObject();
                    boolean check = b(q, q.has("check") ? "check" : "isCheck");
                    for (JsonElement c : sc.getAsJsonArray("focus")) {
                        JsonArray points = c.getAsJsonObject().getAsJsonArray("points");
                        if (find(list(points), "fid", s(q, "fid")).isEmpty()) continue;
                        for (JsonElement pt : points) {
                            if (s(pt.getAsJsonObject(), "fid").equals(s(q, "fid"))) pt.getAsJsonObject().addProperty("check", check);
                            else if (check && b(c.getAsJsonObject(), "single")) pt.getAsJsonObject().addProperty("check", false);
                        }
                    }
                }
            }
            return null;
        });
        // id and sid both carry the sid; scenetype is the stored type string read as a number ("1"
        // gives 1).
        on("GET core/userScene/getUserPushSetting", r -> {
            int tid = Integer.parseInt(r.q("tid"));
            return scenes(r.user, tid).stream().map(sc -> obj("id", i(sc, "sid"), "sid", i(sc, "sid"), "name", s(sc, "name"),
                    "scenetype", i(sc, "type"), "tid", tid, "push", b(sc, "push"))).collect(Collectors.toList());
        });
        // Sets push on every scene of the tid whose type string equals scenetype.
        on("POST core/userScene/changeUserPushSetting", r -> {
            JsonObject p = r.obj();
            for (JsonObject sc : find(scenes(r.user, i(p, "tid")), "type", s(p, "scenetype"))) sc.addProperty("push", b(p, "push"));
            return null;
        });

        // speechcraft: prologues, replies, talk skills (one id sequence)
        on("GET core/prologue/listSys", r -> seed.get("systemPrologues"));
        // Without an id a new speech entry with a fresh id is created; an unknown id gives 404.
        on("POST core/prologue/update", r -> edit(r, r.text("id") == null ? addSpeech(r.user, new JsonObject()) : speech(r.user, r.text("id")), "name", "text", "useType"));
        // Takes the first entry with each name.
        on("GET core/prologue/commonReply", r -> obj("prologue", find(r.user.speech, "name", "开场白").get(0),
                "askWho", find(r.user.speech, "name", "身份确认").get(0)));
        // True while the identity check that the common scripts' dialog asks for has no recording of the user's own.
        on("GET core/scene/checkUserUpdateAudio", r -> s(find(r.user.speech, "name", "身份确认").get(0), "path").isEmpty());
        // find() treats a null value as a match, so a query parameter that r.q returns as null
        // does not filter.
        on("GET core/sreply/getSReply", r -> find(list(seed.getAsJsonArray("systemReplies")), "name", r.q("name"), "type", r.q("type")));
        // pair() sorts the matches in place by type, highest first.
        on("GET core/sreply/getReply", r -> pair(find(r.user.speech, "cid", r.q("cId"))));
        // Index "1" is the prologue with no categories; each scene of the currentTid follows,
        // numbered from "2". Its description is the text of its scene-level reply (empty cid) of
        // type "1", and info2 lists its focus categories.
        on("GET core/scene/getUserSceneInfo", r -> {
            JsonObject open = find(r.user.speech, "name", "开场白").get(0);
            List<JsonObject> out = new ArrayList<>(List.of(obj("index", "1", "info1", pick(open, "id", "name", "text"), "info2", List.of())));
            for (JsonObject sc : scenes(r.user, i(r.user.settings, "currentTid"))) {
                List<JsonObject> reply = find(r.user.speech, "sid", s(sc, "sid"), "cid", "", "type", "1");
                JsonObject info1 = obj("id", s(sc, "sid"), "name", s(sc, "name"), "description", reply.isEmpty() ? "" : s(reply.get(0), "text"));
                out.add(obj("index", String.valueOf(out.size() + 1), "info1", info1, "info2", list(sc.getAsJsonArray("focus")).stream()
                        .map(c -> obj("id", s(c, "cid"), "name", s(c, "name"))).collect(Collectors.toList())));
            }
            return out;
        });
        // An empty cid selects the scene-level replies, not those of its focus categories.
        on("GET core/sreply/getCommonSceneReply", r -> pair(find(r.user.speech, "sid", r.q("sid"), "cid", "")));
        on("GET core/sreply/getRefuseSceneReply", r -> pair(find(r.user.speech, "name", REFUSE)));
        on("POST core/sreply/updateById", r -> edit(r, speech(r.user, r.text("id")), "text", "useType"));
        // Every refuse-scene entry of the given type is edited; a null type matches them all.
        // upload() stores a file part once per request, so all entries get the same path.
        on("POST core/sreply/saveToAllScene", r -> {
            for (JsonObject o : find(r.user.speech, "name", REFUSE, "type", r.text("type"))) edit(r, o, "text", "useType");
            return null;
        });
        // A replyId that is absent or unknown creates a new entry; only then are sid, iid, cid and
        // aid copied, so they are fixed at creation.
        on("POST core/sreply/save", r -> {
            String id = r.text("replyId");
            List<JsonObject> old = id == null ? List.of() : find(r.user.speech, "id", id);
            JsonObject o = old.isEmpty() ? addSpeech(r.user, new JsonObject()) : old.get(0);
            if (old.isEmpty()) edit(r, o, "sid", "iid", "cid", "aid");
            return edit(r, o, "name", "text", "type", "check");
        });
        // Each guide slot is a map of field to value, flattened into find() criteria:
        // {"name":"X","type":"1"} becomes find(speech, "name", "X", "type", "1"). text and path
        // come from the first hit; ids joins the ids of all hits so saveUserGuideInfo can update
        // every one.
        on("GET core/scene/getGuideInfo", r -> {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> slot : seed.getAsJsonObject("guideSlots").entrySet()) {
                List<String> crit = new ArrayList<>();
                slot.getValue().getAsJsonObject().entrySet().forEach(e -> crit.addAll(List.of(e.getKey(), e.getValue().getAsString())));
                List<JsonObject> hits = find(r.user.speech, crit.toArray(new String[0]));
                JsonObject o = hits.isEmpty() ? obj("text", "", "path", "") : pick(hits.get(0), "text", "path");
                o.addProperty("ids", hits.stream().map(h -> s(h, "id")).collect(Collectors.joining(",")));
                out.add(slot.getKey(), o);
            }
            return out;
        });
        // Members that are not objects are skipped; an empty ids gives [""], which matches nothing
        // because addSpeech never assigns an empty id.
        on("POST core/scene/saveUserGuideInfo", r -> {
            for (Map.Entry<String, JsonElement> slot : r.obj().entrySet()) {
                if (!slot.getValue().isJsonObject()) continue;
                JsonObject v = slot.getValue().getAsJsonObject();
                for (String id : s(v, "ids").split(",")) {
                    for (JsonObject o : find(r.user.speech, "id", id)) {
                        o.addProperty("text", s(v, "text"));
                        o.addProperty("path", s(v, "path"));
                    }
                }
            }
            return null;
        });

        // assistant voices, custom replies, statuses
        on("GET core/user-recording/getUserRecordings", r -> list(seed.getAsJsonArray("voices")).stream().map(v -> {
            JsonObject o = v.deepCopy();
            o.addProperty("use", i(v, "vid") == i(r.user.settings, "currentVid"));
            return o;
        }).collect(Collectors.toList()));
        // A voice with a negative vid needs all eight custom replies complete; choosing a voice of
        // another tid switches the tid and resets the status through setTid().
        on("GET core/user-recording/changeUserRecording", r -> {
            List<JsonObject> v = find(list(seed.getAsJsonArray("voices")), "vid", r.q("vid"));
            if (v.isEmpty()) throw new Fail(404, "助理不存在");
            if (i(v.get(0), "vid") < 0 && !customComplete(r.user)) throw new Fail(400, "请先完成自定义录音");
            r.user.settings.addProperty("currentVid", i(v.get(0), "vid"));
            if (i(v.get(0), "tid") != i(r.user.settings, "currentTid")) setTid(r.user, i(v.get(0), "tid"));
            JsonObject o = pick(r.user.settings, "currentTid", "statusName");
            o.addProperty("currentUserStatus", s(r.user.settings, "currentUserStatus"));
            return o;
        });
        // Takes the first seed voice whose vid matches currentVid.
        on("GET core/user-recording/getDefaultUserRecord", r -> find(list(seed.getAsJsonArray("voices")), "vid", s(r.user.settings, "currentVid")).get(0));
        on("GET core/user-recording/checkCustomizedRepliesIsCompleted", r -> customComplete(r.user));
        on("GET core/user-recording/getUserCustomizedReplies", r -> r.user.custom);
        // Exactly eight replies are required, one per sort from 1 to 8, each with text; a later
        // entry with the same sort replaces the earlier one. A missing or zero rid becomes 148 +
        // sort (sort 3 gives 151). The stored list is replaced only after every check passes.
        on("POST core/user-recording/saveUserCustomizedReplies", r -> {
            JsonObject[] slots = new JsonObject[8];
            for (JsonElement e : r.obj().getAsJsonArray("urReplyList")) {
                JsonObject o = pick(e.getAsJsonObject(), "rid", "sort", "text", "path", "duration");
                int sort = i(o, "sort");
                if (sort < 1 || sort > 8 || s(o, "text").isEmpty()) throw new Fail(400, "回复内容不完整");
                if (i(o, "rid") == 0) o.addProperty("rid", 148 + sort);
                slots[sort - 1] = o;
            }
            if (Arrays.asList(slots).contains(null)) throw new Fail(400, "回复内容不完整");
            r.user.custom.clear();
            r.user.custom.addAll(Arrays.asList(slots));
            return null;
        });
        // Each status is copied with the tid added, leaving the seed unchanged.
        on("GET speechcraft/scene/getPrologleStauts", r -> {
            int tid = Integer.parseInt(r.q("tid"));
            return statuses(tid).stream().map(st -> {
                JsonObject o = st.deepCopy();
                o.addProperty("tid", tid);
                return o;
            }).collect(Collectors.toList());
        });
        // The status is looked up under the tid of the query, not the currentTid.
        on("GET core/user/changeUserStatus", r -> {
            List<JsonObject> st = find(statuses(Integer.parseInt(r.q("tid"))), "status", r.q("status"));
            if (st.isEmpty()) throw new Fail(400, "状态不存在");
            r.user.settings.addProperty("currentUserStatus", i(st.get(0), "status"));
            r.user.settings.addProperty("statusName", s(st.get(0), "name"));
            return null;
        });

        // files and feedback
        on("POST core/file/upload/ImgFile", r -> upload(r, "feedback"));
        // The duration is read from the bytes just stored.
        on("POST core/file/upload/appUploadAudio", r -> {
            String path = upload(r, "audio");
            return obj("path", path, "duration", duration(files.get(path).data()));
        });
        // Only files uploaded by the calling user are removed; the result counts the removed ones.
        on("POST core/file/delete", r -> {
            int n = 0;
            for (String path : r.list("paths[]")) {
                Stored f = files.get(path);
                if (f != null && f.owner() == r.user && files.remove(path) != null) n++;
            }
            return n;
        });
        // Blank or whitespace-only messages are rejected; the sender's phone and the time are
        // added to the stored body.
        on("POST core/feedback/save", r -> {
            JsonObject p = r.obj();
            if (s(p, "msg").trim().isEmpty()) throw new Fail(400, "反馈内容不能为空");
            p.addProperty("phone", s(r.user.settings, "phone"));
            p.addProperty("time", System.currentTimeMillis());
            feedback.add(p);
            return null;
        });
    }

    /** The SMS code last sent to phone, as the phone would receive it; null if none is pending. */
    String sentCode(String phone) {
        Code c = sms.get(phone);
        return c == null ? null : c.code();
    }

    /**
     * "" for an unknown phone or a missing key.
     */
    String setting(String phone, String key) {
        User u = users.get(phone);
        return u == null ? "" : s(u.settings, key);
    }

    /**
     * The user's live list, not a copy; empty for an unknown phone.
     */
    List<JsonObject> intercepts(String phone) {
        User u = users.get(phone);
        return u == null ? List.of() : u.intercepts;
    }

    /** Dispatches method + route; a route's last segment may be its path parameter ({phoneNumber}, {flag}, ...). */
    Object call(String method, String path, Req r) {
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path, key = method + " " + p;
        if (!routes.containsKey(key) && p.lastIndexOf('/') > 0) {
            r.param = p.substring(p.lastIndexOf('/') + 1);
            key = method + " " + p.substring(0, p.lastIndexOf('/'));
        }
        Route route = routes.get(key);
        if (route == null) throw new Fail(404, "接口不存在", 404);
        if (!open.contains(key)) {
            r.user = r.token == null ? null : tokens.get(r.token);
            if (r.user == null) throw new Fail(401, "登录已失效，请重新登录");
        }
        return route.run(r);
    }

    /**
     * A second registration of the same key replaces the first.
     */
    private void on(String key, Route route) {
        routes.put(key, route);
    }

    /**
     * settings is a deep copy of userDefaults plus the phone; operator becomes the last
     * operatorPrefixes entry whose string contains the first three digits (for "13800138000",
     * "138"). Then come, in this order: speech entries, a reply set per scene, the seed call
     * records addressed to this phone or to no one, and a reply set per focus category. The order
     * decides which ids from seq each gets.
     */
    private User newUser(String phone) {
        User u = new User();
        u.settings = seed.getAsJsonObject("userDefaults").deepCopy();
        u.settings.addProperty("phone", phone);
        u.settings.addProperty("operator", "");
        for (Map.Entry<String, JsonElement> op : seed.getAsJsonObject("operatorPrefixes").entrySet()) {
            if (op.getValue().getAsString().contains(phone.substring(0, 3))) u.settings.addProperty("operator", op.getKey());
        }
        setTid(u, i(u.settings, "currentTid"));
        for (JsonElement e : seed.getAsJsonArray("speech")) addSpeech(u, e.getAsJsonObject().deepCopy());
        for (JsonElement sc : seed.getAsJsonArray("scenes")) {
            for (JsonElement e : seed.getAsJsonArray("sceneReplies")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.add("sid", sc.getAsJsonObject().get("sid"));
                o.add("name", sc.getAsJsonObject().get("name"));
                addSpeech(u, o);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("callRecords")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (s(c, "calledNum").isEmpty() || s(c, "calledNum").equals(phone)) addRecord(u, c);
        }
        for (JsonObject sc : list(seed.getAsJsonArray("scenes"))) {
            for (JsonObject cat : list(sc.getAsJsonArray("focus"))) {
                for (JsonObject e : list(seed.getAsJsonArray("sceneReplies"))) {
                    JsonObject o = e.deepCopy();
                    o.add("sid", sc.get("sid"));
                    o.add("cid", cat.get("cid"));
                    o.add("name", cat.get("name"));
                    addSpeech(u, o);
                }
            }
        }
        return u;
    }

    /**
     * The first status listed for tid becomes current; a tid with no statuses gives 0 and "".
     */
    private void setTid(User u, int tid) {
        u.settings.addProperty("currentTid", tid);
        List<JsonObject> st = statuses(tid);
        u.settings.addProperty("currentUserStatus", st.isEmpty() ? 0 : i(st.get(0), "status"));
        u.settings.addProperty("statusName", st.isEmpty() ? "" : s(st.get(0), "name"));
    }

    /**
     * Keeps and changes the given object, so callers pass copies; each listed key becomes a
     * string, so a numeric sid 3 is stored as "3".
     */
    private JsonObject addSpeech(User u, JsonObject o) {
        o.addProperty("id", String.valueOf(++seq));
        for (String k : SPEECH) o.addProperty(k, s(o, k));
        u.speech.add(o);
        return o;
    }

    /**
     * calledNum is always the user's phone; aiNum falls back to forwardIn; callinTime defaults to
     * now; each msg item gets itemType copied from type.
     */
    private void addRecord(User u, JsonObject c) {
        c.addProperty("detailId", String.valueOf(++seq));
        for (String k : RECORD) c.addProperty(k, s(c, k));
        c.addProperty("calledNum", s(u.settings, "phone"));
        c.addProperty("aiNum", or(s(c, "aiNum"), s(u.settings, "forwardIn")));
        if (!c.has("callinTime")) c.addProperty("callinTime", System.currentTimeMillis());
        if (!c.has("msg")) c.add("msg", new JsonArray());
        for (JsonElement m : c.getAsJsonArray("msg")) m.getAsJsonObject().add("itemType", m.getAsJsonObject().get("type"));
        c.addProperty("read", false);
        u.records.add(c);
    }

    /** A call record as CallLogBean and CallDetailBean read it, with the fields that depend on the lists. */
    private JsonObject view(User u, JsonObject c) {
        JsonObject o = c.deepCopy(), listed = u.contacts.get(s(c, "callerNum"));
        String type = listed == null ? "2" : b(listed, "blocked") ? "1" : "0";
        o.addProperty("numberType", type);
        o.addProperty("userTelType", type);
        if (listed != null && !s(listed, "name").isEmpty()) o.addProperty("callerName", s(listed, "name"));
        o.addProperty("mark", or(s(c, "userMark"), s(c, "aiMark")));
        o.addProperty("markCount", String.valueOf(u.records.stream()
                .filter(x -> s(x, "callerNum").equals(s(c, "callerNum")) && !s(x, "userMark").isEmpty()).count()));
        o.addProperty("id", s(c, "detailId"));
        o.addProperty("callinTimestamp", s(c, "callinTime"));
        o.addProperty("interactTurns", String.valueOf(c.getAsJsonArray("msg").size()));
        return o;
    }

    /**
     * An empty id is rejected before it could match a record.
     */
    private JsonObject record(User u, String detailId) {
        List<JsonObject> c = find(u.records, "detailId", detailId);
        if (detailId.isEmpty() || c.isEmpty()) throw new Fail(404, "通话记录不存在");
        return c.get(0);
    }

    /**
     * Built on first access per tid from the seed scenes, each with push true; after that the same
     * list is returned and changed by the routes.
     */
    private List<JsonObject> scenes(User u, int tid) {
        return u.scenes.computeIfAbsent(tid, t -> list(seed.getAsJsonArray("scenes")).stream().map(sc -> {
            JsonObject o = sc.deepCopy();
            o.addProperty("push", true);
            return o;
        }).collect(Collectors.toList()));
    }

    /**
     * sid is compared as a string.
     */
    private JsonObject scene(User u, int tid, int sid) {
        List<JsonObject> sc = find(scenes(u, tid), "sid", String.valueOf(sid));
        if (sc.isEmpty()) throw new Fail(400, "场景不存在");
        return sc.get(0);
    }

    /**
     * A tid without an entry gives an empty list, as list(null) does.
     */
    private List<JsonObject> statuses(int tid) {
        return list(seed.getAsJsonObject("statuses").getAsJsonArray(String.valueOf(tid)));
    }

    private List<JsonObject> marks(int tid) {
        return list(seed.getAsJsonObject("marks").getAsJsonArray(String.valueOf(tid)));
    }

    /**
     * An empty keyword matches every entry; ids grow with seq, so sorting by id descending lists
     * the newest first.
     */
    private Object listPage(Req r, boolean blocked) {
        JsonObject p = r.obj();
        String kw = s(p, "keyword");
        return page(r.user.contacts.values().stream()
                .filter(c -> b(c, "blocked") == blocked && (s(c, "contact").contains(kw) || s(c, "name").contains(kw)))
                .sorted(Comparator.comparingLong((JsonObject c) -> c.get("id").getAsLong()).reversed())
                .collect(Collectors.toList()), p.getAsJsonObject("pageParam"));
    }

    /**
     * Accepts an optional + then digits and hyphens; unlike the sync, the number is stored trimmed
     * but with its hyphens.
     */
    private Object addContact(Req r, boolean blocked) {
        JsonObject p = r.obj();
        if (!s(p, "contact").trim().matches("\\+?[\\d-]+")) throw new Fail(400, "号码格式错误");
        put(r.user, s(p, "contact").trim(), s(p, "name"), blocked);
        return null;
    }

    /**
     * r.param is the number; it must be on the requested list, otherwise 404.
     */
    private Object remove(Req r, boolean blocked) {
        r.user.contacts.remove(listed(r.user, r.param, blocked).get("contact").getAsString());
        return null;
    }

    private Object rename(Req r, boolean blocked) {
        JsonObject p = r.obj();
        listed(r.user, s(p, "contact"), blocked).addProperty("name", s(p, "name"));
        return null;
    }

    /** Puts a number on one list; a number moved from the other list becomes a new (newest) entry. */
    private void put(User u, String num, String name, boolean blocked) {
        // A number already on the same list keeps its id and only gets the new name. Removing
        // before putting moves a new entry to the end of the LinkedHashMap order.
        JsonObject c = u.contacts.get(num);
        if (c == null || b(c, "blocked") != blocked) {
            c = obj("id", ++seq, "contact", num, "phoneNumber", num, "tel", num, "blocked", blocked, "block", blocked ? "2" : "1");
            u.contacts.remove(num);
            u.contacts.put(num, c);
        }
        c.addProperty("name", name);
    }

    private JsonObject listed(User u, String num, boolean blocked) {
        JsonObject c = u.contacts.get(num);
        if (c == null || b(c, "blocked") != blocked) throw new Fail(404, "号码不在名单中");
        return c;
    }

    /**
     * pageSize and currentPage are at least 1; a page past the end has no records. Example: 23
     * items, size 10, current 3 gives rows 20 to 22 and pages 3.
     */
    private static JsonObject page(List<JsonObject> all, JsonObject pageParam) {
        int size = Math.max(1, i(pageParam, "pageSize")), current = Math.max(1, i(pageParam, "currentPage"));
        List<JsonObject> rows = all.subList(Math.min(all.size(), (current - 1) * size), Math.min(all.size(), current * size));
        return obj("records", rows, "total", all.size(), "size", size, "current", current, "pages", (all.size() + size - 1) / size);
    }

    /**
     * typeKey must be a single digit below keys.length: blockTelType "2" sets BLOCK[2] to the
     * parsed on.
     */
    private static Object flag(User u, String[] keys, JsonObject p, String typeKey) {
        if (!s(p, typeKey).matches("\\d") || i(p, typeKey) >= keys.length) throw new Fail(400, "类型错误");
        return set(u, keys[i(p, typeKey)], b(p, "on"));
    }

    private static Object set(User u, String key, boolean on) {
        u.settings.addProperty(key, on);
        return null;
    }

    /**
     * A null id becomes "", which never matches, so it gives 404.
     */
    private JsonObject speech(User u, String id) {
        List<JsonObject> o = find(u.speech, "id", id == null ? "" : id);
        if (o.isEmpty()) throw new Fail(404, "话术不存在");
        return o.get(0);
    }

    /** Copies the given multipart text fields into o, and the "file" part (if any) as its path. */
    private Object edit(Req r, JsonObject o, String... keys) {
        // A field absent from the request keeps its old value.
        for (String k : keys) if (r.text(k) != null) o.addProperty(k, r.text(k));
        if (r.files.containsKey("file")) o.addProperty("path", upload(r, "speech"));
        return null;
    }

    /**
     * Types compare as strings, so "1" comes before "0".
     */
    private static List<JsonObject> pair(List<JsonObject> replies) {
        replies.sort(Comparator.comparing((JsonObject o) -> s(o, "type")).reversed());
        return replies;
    }

    /**
     * Complete only with exactly eight replies, each having both text and path.
     */
    private boolean customComplete(User u) {
        return u.custom.size() == 8 && u.custom.stream().noneMatch(c -> s(c, "text").isEmpty() || s(c, "path").isEmpty());
    }

    /** Stores the request's "file" part once and returns the path it is served at. */
    private String upload(Req r, String dir) {
        // r.stored caches the path, so several calls in one request store the file once. The
        // extension starts at the last dot: "a.b.mp3" gives ".mp3".
        Stored f = r.files.get("file");
        if (f == null) throw new Fail(400, "缺少文件");
        if (r.stored == null) {
            String name = f.name(), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            r.stored = "/files/" + dir + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
            files.put(r.stored, new Stored(r.user, name, f.type(), f.data()));
        }
        return r.stored;
    }

    /** Whole seconds of a WAV (from its header) or MP3 (Xing/Info frame count, else CBR bitrate) file; 0 if neither. */
    static int duration(byte[] b) {
        // A WAV file is RIFF with WAVE at byte 8.
        if (b.length > 12 && new String(b, 0, 4, ISO).equals("RIFF") && new String(b, 8, 4, ISO).equals("WAVE")) {
            int byteRate = 0;
            // Walks the chunks from byte 12: an 8-byte header, then the body padded to an even
            // length; a size that reads negative ends the walk.
            for (int i = 12, size; i + 8 <= b.length && (size = le(b, i + 4)) >= 0; i += 8 + size + (size & 1)) {
                String id = new String(b, i, 4, ISO);
                // The byte rate sits 8 bytes into the fmt body.
                if (id.equals("fmt ")) byteRate = le(b, i + 16);
                // The data size is cut to the bytes present. Example: byte rate 16000 and 40000
                // data bytes give 2.5, rounded to 3.
                if (id.equals("data")) return byteRate <= 0 ? 0 : Math.round((float) Math.min(size, b.length - i - 8) / byteRate);
            }
            return 0;
        }
        // An ID3v2 tag is skipped: 10 header bytes plus a size of four 7-bit bytes.
        int i = b.length > 10 && new String(b, 0, 3, ISO).equals("ID3") ? 10 + ((b[6] & 127) << 21 | (b[7] & 127) << 14 | (b[8] & 127) << 7 | b[9] & 127) : 0;
        while (i + 4 < b.length && !((b[i] & 255) == 255 && (b[i + 1] & 0xE6) == 0xE2)) i++;
        // The scan stopped at the first frame sync whose layer bits mean Layer III; none found
        // gives 0.
        if (i + 4 >= b.length) return 0;
        // Version bits 3 mean MPEG-1; other values use the MPEG-2 tables.
        boolean v1 = (b[i + 1] >> 3 & 3) == 3;
        // Layer III bitrates in kbit/s by the 4-bit index; index 15 is invalid and handled below.
        int[] kbps = v1 ? new int[]{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}
                : new int[]{0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
        // Sample rate by its 2-bit index (3 is reserved and gives 0), halved for MPEG-2 and
        // quartered for MPEG-2.5.
        int rate = new int[]{44100, 48000, 32000, 0}[b[i + 2] >> 2 & 3] >> (v1 ? 0 : (b[i + 1] >> 3 & 3) == 2 ? 1 : 2);
        int bitrate = (b[i + 2] >> 4 & 15) < 15 ? kbps[b[i + 2] >> 4 & 15] : 0;
        // The Xing or Info tag lies within the first bytes of the first frame.
        String head = new String(b, i, Math.min(200, b.length - i), ISO);
        int x = Math.max(head.indexOf("Xing"), head.indexOf("Info"));
        // Bit 0 of the last flag byte means a frame count follows; frames times samples per frame
        // over the rate gives seconds, so 1000 MPEG-1 frames at 44100 Hz give 26.
        if (x >= 0 && x + 12 <= head.length() && rate > 0 && (b[i + x + 7] & 1) == 1) return Math.round((float) be(b, i + x + 8) * (v1 ? 1152 : 576) / rate);
        // Otherwise assumes a constant bitrate: 480000 bytes at 128 kbit/s give 30.
        return bitrate == 0 ? 0 : Math.round((b.length - i) * 8f / (bitrate * 1000));
    }

    /**
     * Little-endian 32-bit read; a value of 2^31 or more comes out negative.
     */
    private static int le(byte[] b, int i) {
        return b[i] & 255 | (b[i + 1] & 255) << 8 | (b[i + 2] & 255) << 16 | (b[i + 3] & 255) << 24;
    }

    private static int be(byte[] b, int i) {
        return (b[i] & 255) << 24 | (b[i + 1] & 255) << 16 | (b[i + 2] & 255) << 8 | b[i + 3] & 255;
    }

    /** The objects whose fields equal the given key/value pairs; a null value matches anything. */
    private static List<JsonObject> find(List<JsonObject> in, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            boolean hit = true;
            for (int k = 0; k < kv.length; k += 2) hit &= kv[k + 1] == null || kv[k + 1].equals(s(o, kv[k]));
            if (hit) out.add(o);
        }
        return out;
    }

    /**
     * A null array gives an empty list; the list holds the array's own objects, so changes to them
     * reach the array.
     */
    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /**
     * A missing key is added as JSON null.
     */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.get(k));
        return out;
    }

    /**
     * Alternating key and value; each value is converted with BackendServer.GSON.
     */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], BackendServer.GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    /**
     * "" for a null object, a missing key or JSON null.
     */
    private static String s(JsonObject o, String k) {
        return o == null || o.get(k) == null || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    /**
     * 0 for a missing, null or non-numeric value.
     */
    private static int i(JsonObject o, String k) {
        try {
            return o.get(k).getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * True only for "true", in any case.
     */
    private static boolean b(JsonObject o, String k) {
        return Boolean.parseBoolean(s(o, k));
    }

    /**
     * b when a is empty, otherwise a.
     */
    private static String or(String a, String b) {
        return a.isEmpty() ? b : a;
    }
}
