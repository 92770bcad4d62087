/*
 * Stand-in for a T10 tag's side of Bluetooth LE (see DeviceStandIns): what it answers to the app's writes on its
 * client characteristic (000000B0), as notifications on its server characteristic (000000B1). Frames are the app's
 * (BleDataHandler): a bare JSON request, or a 7-byte head (version 1, command id, parts, part index; shorts high byte
 * first) and a part of the content, the parts joined by command id. Command id 1 is the MTU consult (the app's MTU as
 * text; the tag answers the one it takes); any other content is a MsgCode request, answered from the tag's state row
 * as the hotspots answer theirs (Hotspot), under the same command id. The test host carries the frames through
 * Robolectric's Bluetooth shadows.
 */
package devices;

import server.AppServer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TagBle {

    private static final int HEAD = 7;
    private static final int MAX_MTU = 185;

    private final String imei;
    private int mtu = 23;
    private final Map<Integer, byte[][]> parts = new HashMap<>();

    public TagBle(String imei) {
        this.imei = imei;
    }

    /** The app wrote [frame]; the notifications the tag sends back (none while a request is incomplete). */
    @SuppressWarnings("unchecked")
    public synchronized List<byte[]> write(byte[] frame) {
        List<byte[]> out = new ArrayList<>();
        if (frame.length > 0 && frame[0] == '{') {
            Map<String, Object> reply = Hotspot.answerFor(imei, (Map<String, Object>) AppServer.Json.parse(
                    new String(frame, StandardCharsets.UTF_8)));
            if (reply != null) {
                out.add(AppServer.Json.write(reply).getBytes(StandardCharsets.UTF_8));
            }
            return out;
        }
        if (frame.length < HEAD) {
            return out;
        }
        int command = shortAt(frame, 1);
        int size = shortAt(frame, 3);
        int index = shortAt(frame, 5);
        if (size < 1 || index < 1 || index > size) {
            return out;
        }
        byte[][] got = parts.computeIfAbsent(command, c -> new byte[size][]);
        got[index - 1] = java.util.Arrays.copyOfRange(frame, HEAD, frame.length);
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : got) {
            if (part == null) {
                return out;
            }
            content.writeBytes(part);
        }
        parts.remove(command);
        String text = new String(content.toByteArray(), StandardCharsets.UTF_8);
        if (command == 1) {
            mtu = Math.min(Integer.parseInt(text.trim()), MAX_MTU);
            return frames(command, String.valueOf(mtu));
        }
        Object request = AppServer.Json.parse(text);
        Map<String, Object> reply = request instanceof Map ? Hotspot.answerFor(imei, (Map<String, Object>) request) : null;
        return reply == null ? out : frames(command, AppServer.Json.write(reply));
    }

    private List<byte[]> frames(int command, String content) {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        int chunk = Math.max(1, mtu - HEAD);
        int count = Math.max(1, (bytes.length + chunk - 1) / chunk);
        List<byte[]> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int from = i * chunk;
            int to = Math.min(bytes.length, from + chunk);
            byte[] frame = new byte[HEAD + to - from];
            frame[0] = 1;
            putShort(frame, 1, command);
            putShort(frame, 3, count);
            putShort(frame, 5, i + 1);
            System.arraycopy(bytes, from, frame, HEAD, to - from);
            out.add(frame);
        }
        return out;
    }

    private static int shortAt(byte[] b, int at) {
        return ((b[at] & 0xFF) << 8) | (b[at + 1] & 0xFF);
    }

    private static void putShort(byte[] b, int at, int value) {
        b[at] = (byte) ((value >> 8) & 0xFF);
        b[at + 1] = (byte) (value & 0xFF);
    }
}
