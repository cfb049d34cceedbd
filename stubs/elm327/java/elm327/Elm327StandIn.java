/*
 * DEVICE STAND-IN (not app code): an ELM327 OBD-II adapter with a car (Vehicle) behind it, for the
 * tests and the README start. A TCP server on 127.0.0.1 that answers the AT commands ScanMaster
 * sends and its OBD requests, on CAN 11-bit 500 kbit/s (ISO 15765-4) with ISO-TP frames; each reply
 * ends with the ">" prompt and nothing follows it. serve() joins any stream pair to it (the tests'
 * Bluetooth socket). Standalone: java elm327.Elm327StandIn <port, 0 = any free> <vehicle file>
 */
package elm327;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Elm327StandIn implements Closeable {
    private final ServerSocket server;
    private final Vehicle vehicle;
    private final Set<Closeable> links = ConcurrentHashMap.newKeySet();
    /** ATCV: factor on the measured voltage; the chip keeps it over resets and connections. */
    private volatile double calibration = 1;

    public Elm327StandIn(int port, Vehicle vehicle) throws IOException {
        this.vehicle = vehicle;
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    links.add(socket);
                    daemon(() -> serve(socket.getInputStream(), socket.getOutputStream()));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    public int getPort() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Closeable link : links) link.close();
    }

    /** Answers the commands read from in until it ends; each connection starts with the power-on settings. */
    public void serve(InputStream in, OutputStream out) throws IOException {
        links.add(in);
        Link link = new Link();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0; c = in.read()) {
            if (c != '\r') {
                if (c >= ' ') line.write(c);
                continue;
            }
            String raw = line.toString(StandardCharsets.US_ASCII);
            line.reset();
            String command = raw.replace(" ", "").toUpperCase(Locale.ROOT);
            if (command.isEmpty()) command = link.last; // a bare return repeats the last command
            link.last = command;
            StringBuilder reply = new StringBuilder(link.echo ? raw + "\r" : "");
            String eol = link.linefeeds ? "\r\n" : "\r";
            for (String text : link.execute(command)) reply.append(text).append(eol);
            out.write(reply.append(eol).append('>').toString().getBytes(StandardCharsets.US_ASCII));
            out.flush();
        }
    }

    /** The settings of one connection. */
    private final class Link {
        boolean echo = true, linefeeds = false, spaces = true, headers = false;
        /** ATSP: "0" automatic, "A6" automatic trying 6 first, "6" fixed. */
        String protocol = "0";
        boolean found = false;
        String last = "";

        boolean auto() {
            return protocol.equals("0") || protocol.startsWith("A");
        }

        List<String> execute(String command) {
            if (command.startsWith("AT")) return List.of(at(command.substring(2)));
            if (command.startsWith("ST")) return List.of("?"); // no STN chip
            if (!command.matches("([0-9A-F]{2})+")) return List.of("?");
            if (!auto() && !protocol.equals("6")) return List.of("UNABLE TO CONNECT");
            List<String> lines = new ArrayList<>();
            if (!found) {
                if (auto()) lines.add("SEARCHING...");
                found = true;
            }
            byte[] request = new byte[command.length() / 2];
            for (int i = 0; i < request.length; i++) request[i] = (byte) Integer.parseInt(command.substring(2 * i, 2 * i + 2), 16);
            Map<Integer, byte[]> replies = vehicle.answer(request);
            for (Map.Entry<Integer, byte[]> reply : replies.entrySet()) lines.addAll(frames(reply.getKey(), reply.getValue()));
            if (replies.isEmpty()) lines.add("NO DATA");
            return lines;
        }

        String at(String a) {
            switch (a) {
                case "Z": case "WS": case "D":
                    echo = true; linefeeds = false; spaces = true; headers = false; found = false;
                    return a.equals("D") ? "OK" : vehicle.adapter();
                case "I": return vehicle.adapter();
                case "@1": return "OBDII to RS232 Interpreter";
                case "E0": case "E1": echo = a.endsWith("1"); return "OK";
                case "L0": case "L1": linefeeds = a.endsWith("1"); return "OK";
                case "S0": case "S1": spaces = a.endsWith("1"); return "OK";
                case "H0": case "H1": headers = a.endsWith("1"); return "OK";
                case "SS": case "PC": return "OK";
                case "DPN": return (auto() ? "A" : "") + (found ? "6" : protocol.substring(protocol.length() - 1));
                case "DP": return auto() && !found ? "AUTO" : (auto() ? "AUTO, " : "") + "ISO 15765-4 (CAN 11/500)";
                case "RV": return String.format(Locale.ROOT, "%.1fV", vehicle.voltage() * calibration);
                default: break;
            }
            if (a.matches("(SP|TP)A?[0-9A-C]")) {
                protocol = a.substring(2).equals("A0") ? "0" : a.substring(2);
                found = false;
                return "OK";
            }
            if (a.matches("CV\\d{4}")) {
                int centivolts = Integer.parseInt(a.substring(2));
                calibration = centivolts == 0 ? 1 : centivolts / 100.0 / vehicle.voltage();
                return "OK";
            }
            return "?";
        }

        /** ISO 15765-4 frames of one reply: a single frame, or a first frame and consecutive frames, padded to 8 bytes. */
        List<String> frames(int id, byte[] data) {
            List<String> lines = new ArrayList<>();
            if (data.length <= 7) {
                byte[] frame = new byte[8];
                frame[0] = (byte) data.length;
                System.arraycopy(data, 0, frame, 1, data.length);
                lines.add(headers ? line(id, frame, 8) : line(-1, data, data.length));
                return lines;
            }
            if (!headers) lines.add(String.format("%03X", data.length));
            int pos = 0;
            for (int seq = 0; pos < data.length; seq++) {
                byte[] frame = new byte[8];
                frame[0] = (byte) (seq == 0 ? 0x10 | data.length >> 8 : 0x20 | seq & 0x0F);
                int start = seq == 0 ? 2 : 1;
                if (seq == 0) frame[1] = (byte) data.length;
                for (int i = start; i < 8; i++) frame[i] = pos < data.length ? data[pos++] : 0;
                byte[] shown = Arrays.copyOfRange(frame, start, 8);
                lines.add(headers ? line(id, frame, 8)
                        : Integer.toHexString(seq & 0x0F).toUpperCase(Locale.ROOT) + ":" + (spaces ? " " : "") + line(-1, shown, shown.length));
            }
            return lines;
        }

        /** Hex bytes with the 11-bit id in front when id >= 0, spaced as ATS says. */
        String line(int id, byte[] bytes, int count) {
            StringBuilder sb = new StringBuilder(id >= 0 ? String.format("%03X", id) : "");
            for (int i = 0; i < count; i++) {
                if (spaces && sb.length() > 0) sb.append(' ');
                sb.append(String.format("%02X", bytes[i] & 0xFF));
            }
            return sb.toString();
        }
    }

    private static void daemon(IoTask task) {
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (IOException e) {
                // the connection ended
            }
        }, "elm327-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private interface IoTask {
        void run() throws IOException;
    }

    public static void main(String[] args) throws Exception {
        Elm327StandIn standIn = new Elm327StandIn(Integer.parseInt(args[0]), Vehicle.load(Path.of(args[1])));
        System.out.println("ELM327 stand-in on 127.0.0.1:" + standIn.getPort() + " (vehicle " + args[1] + ")");
        Thread.currentThread().join();
    }
}
