// Stand-in for the NASA Mars Rover Photos API server (api.nasa.gov, which can't be reached from here;
// this is not NASA's service): answers the app's two requests from the photo records of
// mars-photos.txt (next to this file; on the class path as marsapi/mars-photos.txt), on 127.0.0.1:
//   GET /mars-photos/api/v1/manifests/{rover}          -> {"photo_manifest":{...}} computed from the records
//   GET /mars-photos/api/v1/rovers/{rover}/photos?sol=N -> {"photos":[...]} ({"photos":[]} for a sol without photos)
//   GET /images/{id}.png                                 -> a plain one-colour PNG (the photos' img_src)
// The two API requests need an api_key query parameter (any non-empty value), as the real one does.
// Rover names match case-insensitively.
// Use: new MarsApiServer(0).start() (0 = a free port), getPort(), stop();
// or run main: java -cp <classes> marsapi.MarsApiServer [port, default 8080].
package marsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class MarsApiServer {
    private static final String DATA_FILE = "mars-photos.txt";
    private static final Pattern MANIFEST = Pattern.compile("/mars-photos/api/v1/manifests/([^/]+)/?");
    private static final Pattern PHOTOS = Pattern.compile("/mars-photos/api/v1/rovers/([^/]+)/photos/?");
    private static final Pattern IMAGE = Pattern.compile("/images/(\\d+)\\.png");

    private static final class Rover {
        String name;
        String launchDate;
        String landingDate;
        String status;
    }

    private static final class Photo {
        String rover;
        int id;
        int sol;
        String earthDate;
        String camera;
    }

    private final int requestedPort;
    /** Rover by lower-case name, in file order. */
    private final Map<String, Rover> rovers = new LinkedHashMap<>();
    private final Map<String, String> cameraFullNames = new LinkedHashMap<>();
    private final List<Photo> photos = new ArrayList<>();
    private HttpServer server;

    public MarsApiServer(int port) {
        this.requestedPort = port;
        try (InputStream in = MarsApiServer.class.getResourceAsStream(DATA_FILE)) {
            readData(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public MarsApiServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The port the server listens on (the free port picked for port 0). */
    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        MarsApiServer server = new MarsApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Mars Rover Photos API stand-in on http://127.0.0.1:" + server.getPort());
    }

    private void readData(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            String[] f = line.trim().split("\\|");
            switch (f[0]) {
                case "rover":
                    Rover rover = new Rover();
                    rover.name = f[1];
                    rover.launchDate = f[2];
                    rover.landingDate = f[3];
                    rover.status = f[4];
                    rovers.put(f[1].toLowerCase(Locale.ROOT), rover);
                    break;
                case "camera":
                    cameraFullNames.put(f[1], f[2]);
                    break;
                case "photo":
                    Photo photo = new Photo();
                    photo.rover = f[1];
                    photo.id = Integer.parseInt(f[2]);
                    photo.sol = Integer.parseInt(f[3]);
                    photo.earthDate = f[4];
                    photo.camera = f[5];
                    photos.add(photo);
                    break;
                default:
                    // comments and blank lines
                    break;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Matcher image = IMAGE.matcher(path);
            if (image.matches()) {
                send(exchange, 200, "image/png", png(Integer.parseInt(image.group(1))));
            } else if (!MANIFEST.matcher(path).matches() && !PHOTOS.matcher(path).matches()) {
                send(exchange, 404, "application/json", json("{\"error\":{\"code\":\"NOT_FOUND\",\"message\":\"No such path: " + escape(path) + "\"}}"));
            } else if (query.get("api_key") == null || query.get("api_key").isEmpty()) {
                send(exchange, 403, "application/json", json("{\"error\":{\"code\":\"API_KEY_MISSING\",\"message\":\"No api_key was supplied.\"}}"));
            } else {
                Matcher manifest = MANIFEST.matcher(path);
                Matcher photosPath = PHOTOS.matcher(path);
                String roverName = manifest.matches() ? manifest.group(1) : photosPath.matches() ? photosPath.group(1) : "";
                Rover rover = rovers.get(roverName.toLowerCase(Locale.ROOT));
                if (rover == null) {
                    send(exchange, 400, "application/json", json("{\"errors\":\"Invalid Rover Name\"}"));
                } else if (manifest.matches()) {
                    send(exchange, 200, "application/json", json(manifestJson(rover)));
                } else if (query.get("sol") == null || !query.get("sol").matches("\\d+")) {
                    send(exchange, 400, "application/json", json("{\"errors\":\"Invalid or missing sol\"}"));
                } else {
                    // Only sol selects photos in this stub; earth_date, camera and page are
                    // ignored, so every photo of the sol comes back in one list, whereas the real
                    // API also accepts earth_date instead of sol, filters by camera and returns 25
                    // photos per page.
                    send(exchange, 200, "application/json", json(photosJson(rover, Integer.parseInt(query.get("sol")), imageBase(exchange))));
                }
            }
        } finally {
            exchange.close();
        }
    }

    private String manifestJson(Rover rover) {
        // sol -> that sol's photos, sols ascending
        TreeMap<Integer, List<Photo>> sols = new TreeMap<>();
        for (Photo photo : photos) {
            if (photo.rover.equalsIgnoreCase(rover.name)) {
                sols.computeIfAbsent(photo.sol, sol -> new ArrayList<>()).add(photo);
            }
        }
        StringBuilder solsJson = new StringBuilder();
        int total = 0;
        for (Map.Entry<Integer, List<Photo>> sol : sols.entrySet()) {
            Set<String> cameras = new LinkedHashSet<>();
            for (Photo photo : sol.getValue()) {
                cameras.add("\"" + escape(photo.camera) + "\"");
            }
            total += sol.getValue().size();
            solsJson.append(solsJson.length() == 0 ? "" : ",")
                    .append("{\"sol\":").append(sol.getKey())
                    .append(",\"earth_date\":\"").append(escape(sol.getValue().get(0).earthDate))
                    .append("\",\"total_photos\":").append(sol.getValue().size())
                    .append(",\"cameras\":[").append(String.join(",", cameras)).append("]}");
        }
        boolean any = !sols.isEmpty();
        return "{\"photo_manifest\":{\"name\":\"" + escape(rover.name) + "\""
                + ",\"landing_date\":\"" + escape(rover.landingDate) + "\""
                + ",\"launch_date\":\"" + escape(rover.launchDate) + "\""
                + ",\"status\":\"" + escape(rover.status) + "\""
                + ",\"max_sol\":" + (any ? sols.lastKey() : 0)
                + ",\"max_date\":\"" + (any ? escape(sols.lastEntry().getValue().get(0).earthDate) : escape(rover.landingDate)) + "\""
                + ",\"total_photos\":" + total
                + ",\"photos\":[" + solsJson + "]}}";
    }

    private String photosJson(Rover rover, int sol, String imageBase) {
        StringBuilder json = new StringBuilder("{\"photos\":[");
        String separator = "";
        for (Photo photo : photos) {
            if (photo.rover.equalsIgnoreCase(rover.name) && photo.sol == sol) {
                String fullName = cameraFullNames.getOrDefault(photo.camera, photo.camera);
                // Each photo carries fewer fields than the real API sends: the camera object has
                // no id or rover_id and there is no nested rover object.
                json.append(separator)
                        .append("{\"id\":").append(photo.id)
                        .append(",\"sol\":").append(photo.sol)
                        .append(",\"camera\":{\"name\":\"").append(escape(photo.camera))
                        .append("\",\"full_name\":\"").append(escape(fullName))
                        .append("\"},\"img_src\":\"").append(escape(imageBase + photo.id + ".png"))
                        .append("\",\"earth_date\":\"").append(escape(photo.earthDate)).append("\"}");
                separator = ",";
            }
        }
        return json.append("]}").toString();
    }

    /** The images' base URL as the client reached this server (its Host header). */
    private String imageBase(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/images/";
    }

    /** A 320 x 240 PNG of one colour, taken from the photo id. */
    private static byte[] png(int id) throws IOException {
        int width = 320;
        int height = 240;
        int rgb = 0x404040 + ((id * 0x2F1B7) & 0x7F7F7F);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) {
                deflater.write(row);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream headerOut = new DataOutputStream(header);
        headerOut.writeInt(width);
        headerOut.writeInt(height);
        headerOut.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static byte[] json(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        StringBuilder escaped = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                escaped.append('\\').append(c);
            } else if (c < 0x20) {
                escaped.append(String.format("\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
