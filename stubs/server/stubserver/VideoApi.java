// Stand-in for the app's backend (a server replacement on 127.0.0.1; see StubServer).
package stubserver;

import static stubserver.Http.Auth.NONE;
import static stubserver.Http.Auth.OPTIONAL;
import static stubserver.Http.Auth.USER;
import static stubserver.Http.obj;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubserver.AuthApi.User;
import stubserver.Http.ApiError;
import stubserver.Http.Raw;
import stubserver.Http.Req;

/**
 * Stand-in for the app's backend (server replacement), short videos and movies: types, videos
 * and their episodes, likes, plays, collections, watch history, the rewarded-ad gate of paid
 * episodes, and media names: {@code /geturl} checks each signed name (md5(name+key) "." base64(name))
 * and answers a time-limited URL that {@code /media} serves (banners and update packages unsigned).
 */
final class VideoApi {

    /** The keys the app signs media names with (one per caller). */
    private static final List<String> SIGN_KEYS = List.of("SECRET_KEY_PLACEHOLDER", "YOUR_URL_SIGNING_SECRET",
            "WEB_KEY_PLACEHOLDER", "YOUR_URL_SIGN_KEY", "YOUR_SECRET_KEY", "<IMAGE_URL_SALT>");
    private static final int FREE_EPISODES = 9, EPISODES = 12;

    private record Video(int id, int type, String title, String summary, int recommend) {}

    private final HomeApi home;
    private final String[] types = {"都市", "古装", "悬疑"};
    private final List<Video> videos = new ArrayList<>();
    private final Set<String> likes = new HashSet<>(), unlocked = new HashSet<>();
    private final Map<Integer, Integer> plays = new HashMap<>();
    private final Map<Integer, Set<Integer>> collections = new HashMap<>();
    /** user id → video id → last episode watched, in watch order. */
    private final Map<Integer, LinkedHashMap<Integer, Integer>> history = new HashMap<>();
    private final byte[] mediaKey = new byte[16];
    private final double seeded = AuthApi.now() - 30 * 86400;

    VideoApi(HomeApi home) {
        this.home = home;
        AuthApi.RANDOM.nextBytes(mediaKey);
        String[][] seed = {
                {"0", "逆风而行", "小镇青年闯荡都市"}, {"1", "长安月", "一位女官的沉浮"}, {"2", "迷雾追踪", "雨夜里的连环谜案"},
                {"0", "星光咖啡馆", "咖啡馆里的温情故事"}, {"1", "剑起江湖", "少年侠客的成长"}, {"2", "无声证人", "法医与警探联手破案"}};
        for (int i = 0; i < seed.length; i++) {
            videos.add(new Video(i + 1, Integer.parseInt(seed[i][0]) + 1, seed[i][1], seed[i][2], 100 - i * 7));
        }
    }

    // ---- views ----

    private Video video(String id) {
        try {
            int v = Integer.parseInt(id);
            if (v >= 1 && v <= videos.size()) return videos.get(v - 1);
        } catch (NumberFormatException ignored) {
            // fall through
        }
        throw new ApiError(40004, "Not found.", 404);
    }

    private static int episodeId(Video v, int n) {
        return v.id * 100 + n;
    }

    private Video videoOfEpisode(String episodeId) {
        try {
            int e = Integer.parseInt(episodeId), n = e % 100;
            if (n >= 1 && n <= EPISODES) return video(String.valueOf(e / 100));
        } catch (NumberFormatException ignored) {
            // fall through
        }
        throw new ApiError(40004, "Not found.", 404);
    }

    private int likeCount(int episode) {
        return (int) likes.stream().filter(k -> k.endsWith(":" + episode)).count();
    }

    private int videoPlays(Video v) {
        int n = 0;
        for (int e = 1; e <= EPISODES; e++) n += plays.getOrDefault(episodeId(v, e), 0);
        return n;
    }

    private int videoLikes(Video v) {
        int n = 0;
        for (int e = 1; e <= EPISODES; e++) n += likeCount(episodeId(v, e));
        return n;
    }

    /** HVideo / MovieDetailModel. */
    private Map<String, Object> hvideo(Video v) {
        long collected = collections.values().stream().filter(s -> s.contains(v.id)).count();
        return obj("id", String.valueOf(v.id), "is_deleted", false, "date_joined", Http.secs(seeded),
                "date_updated", Http.secs(seeded), "video", v.title, "video_summary", v.summary,
                "video_describes", types[v.type - 1] + " · 共" + EPISODES + "集", "video_image", "cover/" + v.id + ".jpg",
                "video_update_num", String.valueOf(EPISODES), "is_selling", true, "collection_num", String.valueOf(collected),
                "platform_recommend_num", String.valueOf(v.recommend), "is_update_end", true,
                "video_heat", String.valueOf(videoPlays(v)), "video_quality", "高清");
    }

    /** VideoListModel: an episode with its video. */
    private Map<String, Object> episode(Video v, int n, User u) {
        int id = episodeId(v, n);
        return obj("id", String.valueOf(id), "video_id", String.valueOf(v.id), "is_deleted", false,
                "date_joined", Http.secs(seeded + n * 86400), "date_updated", Http.secs(seeded + n * 86400),
                "episode", "第" + n + "集", "episode_num", String.valueOf(n), "episode_summary", v.title + " 第" + n + "集",
                "episode_link", "video/" + v.id + "/" + n + ".mp4", "episode_like_num", String.valueOf(likeCount(id)),
                "episode_play_num", String.valueOf(plays.getOrDefault(id, 0)), "is_like", u != null && likes.contains(u.id + ":" + id),
                "is_free", n <= FREE_EPISODES, "video__video", v.title, "video", hvideo(v), "video_type_id", String.valueOf(v.type));
    }

    private Map<String, Object> row(Video v) {
        return obj("id", String.valueOf(v.id), "video_id", String.valueOf(v.id), "video_type_id", String.valueOf(v.type), "video", hvideo(v));
    }

    private Map<String, Object> ranked(Video v, int count) {
        return obj("video_id", String.valueOf(v.id), "video__video", v.title, "video__video_image", "cover/" + v.id + ".jpg",
                "video__video_summary", v.summary, "count", String.valueOf(count));
    }

    // ---- media names ----

    private static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String mediaSign(String name, long expires) {
        return md5(HexFormat.of().formatHex(mediaKey) + name + expires);
    }

    /** A signed name (or URL of this server's media) → its media URL (valid one hour), or nulls when the signature does not hold. */
    private Map<String, Object> resolve(String signed, String host) {
        int dot = signed.indexOf('.');
        Map<String, Object> none = new LinkedHashMap<>();
        none.put("url", null);
        none.put("size", null);
        if (dot < 0) return none;
        String name;
        try {
            name = new String(Base64.getMimeDecoder().decode(signed.substring(dot + 1)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return none;
        }
        String md5 = signed.substring(0, dot);
        if (SIGN_KEYS.stream().noneMatch(k -> md5(name + k).equalsIgnoreCase(md5))) return none;
        String media = name.startsWith(host + "/media/") ? name.substring(host.length() + 7) : name;
        long expires = (long) AuthApi.now() + 3600;
        return obj("url", host + "/media/" + media + "?expires=" + expires + "&sign=" + mediaSign(media, expires),
                "size", media.endsWith(".mp4") ? null : image(media).length);
    }

    /** A picture for an image name: one solid colour taken from the name. */
    private static byte[] image(String name) {
        BufferedImage img = new BufferedImage(160, 220, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 160, 220);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A clip for a video name: an MP4 file-type box, then a free box that holds the name (no decoder reads on). */
    private static byte[] clip(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        return java.nio.ByteBuffer.allocate(32 + text.length).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII))
                .putInt(512).put("isomavc1".getBytes(StandardCharsets.US_ASCII))
                .putInt(8 + text.length).put("free".getBytes(StandardCharsets.US_ASCII)).put(text).array();
    }

    /** An update package for a name: a zip (the APK container) whose one entry names it. */
    private static byte[] apk(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- watch history ----

    private void watched(User u, Video v, int n) {
        LinkedHashMap<Integer, Integer> h = history.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        h.remove(v.id);
        h.put(v.id, n);
    }

    void routes(Http http) {
        http.on("GET", "/videotype", NONE, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int t = 1; t <= types.length; t++) {
                int type = t;
                out.add(obj("id", String.valueOf(t), "is_deleted", false, "date_joined", Http.secs(seeded),
                        "date_updated", Http.secs(seeded), "video_type", types[t - 1],
                        "num", String.valueOf(videos.stream().filter(v -> v.type == type).count())));
            }
            return out;
        });
        http.on("GET", "/videoandtype", NONE, r -> {
            String type = r.str("video_type_id");
            List<Map<String, Object>> all = videos.stream().filter(v -> type == null || type.equals(String.valueOf(v.type)))
                    .map(this::row).toList();
            int size = Math.max(1, r.num("page_size", 10)), from = Math.max(0, (r.num("page", 1) - 1) * size);
            return new Http.Paged(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())), all.size());
        });
        http.on("GET", "/videoinfo", NONE, r -> videos.stream().sorted(Comparator.comparingInt(v -> -v.recommend)).map(this::hvideo).toList());
        http.on("GET", "/videoinfo/{id}/", NONE, r -> hvideo(video(r.str("id"))));
        http.on("GET", "/havevideolist", NONE, r -> videos.stream().map(this::hvideo).toList());
        http.on("GET", "/jingcai", OPTIONAL, r -> videos.stream().sorted(Comparator.comparingInt(v -> -videoPlays(v) * 1000 - v.recommend))
                .map(v -> episode(v, 1, r.user)).toList());
        http.on("GET", "/videoepisode/{id}/", OPTIONAL, r -> {
            Video v = video(r.str("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int n = 1; n <= Math.min(EPISODES, r.num("page_size", 20)); n++) out.add(episode(v, n, r.user));
            return out;
        });
        http.on("GET", "/likevideolist", NONE, r -> videos.stream().sorted(Comparator.comparingInt(v -> -videoLikes(v)))
                .map(v -> ranked(v, videoLikes(v))).toList());
        http.on("GET", "/okvideolist", NONE, r -> videos.stream().sorted(Comparator.comparingInt(v -> -videoPlays(v)))
                .map(v -> ranked(v, videoPlays(v))).toList());
        http.on("GET", "/trailerimage/{id}/", NONE, r -> {
            Video v = video(r.str("id"));
            return List.of(obj("id", String.valueOf(v.id), "video_id", String.valueOf(v.id), "is_deleted", false,
                    "trailer", "video/" + v.id + "/trailer.mp4",
                    "video_images_list", "[still/" + v.id + "/1.jpg, still/" + v.id + "/2.jpg, still/" + v.id + "/3.jpg]",
                    "video", hvideo(v)));
        });
        http.on("GET", "/collection", USER, r -> collections.getOrDefault(r.me().id, Set.of()).stream()
                .map(id -> row(videos.get(id - 1))).toList());
        http.on("POST", "/collection", USER, r -> {
            Video v = video(r.need("this_id"));
            Set<Integer> mine = collections.computeIfAbsent(r.me().id, k -> new LinkedHashSet<>());
            if (mine.add(v.id)) return true;
            mine.remove(v.id);
            return false;
        });
        http.on("POST", "/likeepisode", USER, r -> {
            String episode = r.need("episode_id");
            videoOfEpisode(episode);
            String key = r.me().id + ":" + episode;
            if (r.num("add_reduce", 0) == 1) likes.add(key);
            else likes.remove(key);
            return true;
        });
        http.on("POST", "/visitepisodeok", USER, r -> {
            String episode = r.need("episode_id");
            Video v = videoOfEpisode(episode);
            plays.merge(Integer.parseInt(episode), 1, Integer::sum);
            watched(r.me(), v, Integer.parseInt(episode) % 100);
            return true;
        });
        http.on("GET", "/visitvideo/{id}/", USER, r -> {
            MineApi.self(r);
            List<Map<String, Object>> out = new ArrayList<>();
            history.getOrDefault(r.me().id, new LinkedHashMap<>()).forEach((vid, n) -> {
                Map<String, Object> e = episode(videos.get(vid - 1), n, r.me());
                e.put("video", String.valueOf(vid));
                out.add(0, obj("id", String.valueOf(out.size() + 1), "is_deleted", false, "date_joined", e.get("date_joined"),
                        "date_updated", e.get("date_updated"), "position", n, "video", hvideo(videos.get(vid - 1)), "episode", e));
            });
            return out;
        });
        // Episodes past the free ones need a watched ad, unless the account is visit-only.
        http.on("POST", "/isadaction", USER, r -> {
            String episode = r.need("episode_id");
            videoOfEpisode(episode);
            boolean show = Integer.parseInt(episode) % 100 > FREE_EPISODES && !r.me().episodeVisitOnly
                    && !unlocked.contains(r.me().id + ":" + episode);
            return obj("is_show", show, "show_type", 1, "code", show ? 1 : 0);
        });
        http.on("POST", "/episodevisitonly", USER, r -> {
            String episode = r.need("episode_id");
            videoOfEpisode(episode);
            return obj("is_episodevisitonly", r.me().episodeVisitOnly || unlocked.contains(r.me().id + ":" + episode));
        });
        http.on("POST", "/isadsuccess", USER, r -> {
            if (r.num("is_success", 0) != 1) throw new ApiError(41003, "广告未看完");
            if (r.str("diving_level") != null) return home.dig(r.me(), r.num("diving_level", 0));
            String episode = r.need("episode_id");
            videoOfEpisode(episode);
            unlocked.add(r.me().id + ":" + episode);
            return true;
        });
        http.on("POST", "/geturl", NONE, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (!r.body.has("urls") || !r.body.get("urls").isJsonArray()) throw new ApiError(41001, "缺少参数 urls");
            r.body.getAsJsonArray("urls").forEach(e -> out.add(resolve(e.isJsonNull() ? "" : e.getAsString(), r.host())));
            return out;
        });
        http.on("GET", "/media/{name*}", NONE, r -> {
            String name = r.str("name");
            long expires = r.num("expires", 0);
            boolean open = name.startsWith("banner/") || name.startsWith("app/");
            if (!open && (expires < AuthApi.now() || !mediaSign(name, expires).equals(r.str("sign")))) {
                return new Raw(403, "text/plain", "expired or unsigned".getBytes(StandardCharsets.UTF_8));
            }
            if (name.endsWith(".mp4")) return new Raw(200, "video/mp4", clip(name));
            if (name.endsWith(".apk")) return new Raw(200, "application/vnd.android.package-archive", apk(name));
            if (!name.matches(".*\\.(jpg|png)")) return new Raw(404, "text/plain", "no such media".getBytes(StandardCharsets.UTF_8));
            return new Raw(200, "image/png", image(name));
        });
    }
}
