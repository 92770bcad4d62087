/*
 * Stand-in for the Bluetooth SIM card, a device that can't be had: a card in the phone's SIM slot that
 * also speaks Bluetooth LE. This is the card's side of the reader protocol the app implements (the
 * SDK's frames in com.valrevia.sim.sdk, the engine's card commands in BleWriteCardCmd), answered from
 * the card's own state: it advertises its name and its transfer service (6e400001-...: the phone writes
 * to 6e400002, the card notifies on 6e400003), announces its frame length and challenges the phone once
 * notifications are on (3DES with the key both ends derive from the card's name and PIN), then answers
 * the APDUs: mode, select, random number, perso type, card data (card number, ICCID, IMSI), IMSI status,
 * heartbeats, the authentication poll, and the vSIM written under the session key (derived from the
 * card number, the random number and the root key; MAC checked, data decrypted). A written vSIM becomes
 * the SIM the card shows its slot. Its data: "simcards" of stubs/server/data/engine.json. How it reaches
 * the phone (scan results, GATT, the SIM slot) is the host's part: src/test/.../engine/BluetoothSim.kt
 * binds it to Robolectric's Bluetooth shadows.
 */
package simcard;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BluetoothSimCard {

    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Frame head: bits 7-6 type, bit 5 last frame of the message, bits 4-0 the frame's index. */
    private static final int TYPE_DATA = 0, TYPE_AUTH = 1, TYPE_MTU = 2;
    private static final int FRAME_LEN = 101;
    private static final byte[] AID = "TBBLEWriteCard".getBytes(StandardCharsets.US_ASCII);
    private static final String EF_ICCID = "3F002FE2", EF_AD = "7FF06FAD";
    private static final byte[] OK = {(byte) 0x90, 0x00};

    /** What the card does to the outside: notifications on its notify characteristic, and its SIM slot. */
    public interface Host {
        void notify(byte[] frame);

        /** The card's SIM application now holds this profile (a refresh of the slot). */
        void simLoaded(String iccid, String imsi);
    }

    public final String name;
    public final String pin;
    public final String rootKey;
    private final byte[] cardNumber;
    private final String iccid;
    private final String imsi;
    private final Host host;
    private final SecureRandom rnd = new SecureRandom();

    private int mode = 1;
    private byte[] challenge;
    private boolean authenticated;
    private final ByteArrayOutputStream message = new ByteArrayOutputStream();
    private int nextIndex;
    private boolean appSelected;
    private String selectedFile = "";
    private byte[] random;
    /** The vSIM written to the card (tag -> value of the written data), empty before. */
    public final Map<Integer, byte[]> vsim = new LinkedHashMap<>();
    public volatile String vsimImsi;
    public volatile String vsimIccid;
    public volatile int mncLength;
    /** Each command the card took, as "CLA INS P1 P2" in hex, for the log. */
    public final List<String> commands = new CopyOnWriteArrayList<>();

    private BluetoothSimCard(Map<?, ?> data, Host host) {
        this.name = String.valueOf(data.get("name"));
        this.pin = String.valueOf(data.get("pin"));
        this.rootKey = String.valueOf(data.get("rootKey"));
        this.cardNumber = hex(String.valueOf(data.get("cardNumber")));
        this.iccid = String.valueOf(data.get("iccid"));
        this.imsi = String.valueOf(data.get("imsi"));
        this.host = host;
    }

    /** The first card of the data ("simcards" of engine.json), talking to [host]. */
    public static BluetoothSimCard load(Host host) throws java.io.IOException {
        Path path = Paths.get("stubs/server/data/engine.json");
        String basedir = System.getProperty("basedir");
        if (!Files.exists(path) && basedir != null) {
            path = Paths.get(basedir, "stubs/server/data/engine.json");
        }
        Map<?, ?> data = new Gson().fromJson(new String(Files.readAllBytes(path), StandardCharsets.UTF_8), Map.class);
        return new BluetoothSimCard((Map<?, ?>) ((List<?>) data.get("simcards")).get(0), host);
    }

    /** Its advertisement: flags, its complete local name and its 128-bit service UUID. */
    public byte[] advertisement() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(2);
        ad.write(0x01);
        ad.write(0x06);
        ad.write(n.length + 1);
        ad.write(0x09);
        ad.write(n, 0, n.length);
        ad.write(17);
        ad.write(0x07);
        long lsb = SERVICE.getLeastSignificantBits(), msb = SERVICE.getMostSignificantBits();
        for (int i = 0; i < 8; i++) {
            ad.write((int) (lsb >>> (8 * i)));
        }
        for (int i = 0; i < 8; i++) {
            ad.write((int) (msb >>> (8 * i)));
        }
        return ad.toByteArray();
    }

    /** Its GATT transfer service, as a connection discovers it. */
    public BluetoothGattService service() {
        BluetoothGattService s = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        s.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(notify);
        return s;
    }

    /** The link dropped: the session (authentication, selection, random number) ends. */
    public synchronized void disconnected() {
        authenticated = false;
        challenge = null;
        appSelected = false;
        selectedFile = "";
        random = null;
        message.reset();
        nextIndex = 0;
    }

    /** The phone turned notifications on: the card announces its frame length and challenges the phone. */
    public synchronized void notificationsOn() {
        host.notify(new byte[]{head(TYPE_MTU, 0, true), (byte) FRAME_LEN, (byte) (FRAME_LEN >> 8)});
        challenge = new byte[16];
        rnd.nextBytes(challenge);
        byte[] frame = new byte[17];
        frame[0] = head(TYPE_AUTH, 0, true);
        System.arraycopy(tdes(authKey(), challenge, true), 0, frame, 1, 16);
        host.notify(frame);
    }

    /** A frame the phone wrote to the card's write characteristic. */
    public synchronized void written(byte[] frame) {
        if (frame == null || frame.length < 1) {
            return;
        }
        int head = frame[0] & 0xFF;
        byte[] body = Arrays.copyOfRange(frame, 1, frame.length);
        if (head >> 6 == TYPE_AUTH) {
            authenticate(body);
            return;
        }
        if (head >> 6 != TYPE_DATA || !authenticated) {
            return;
        }
        int index = head & 0x1F;
        if (index == 0) {
            message.reset();
        } else if (index != nextIndex) {
            message.reset();
            nextIndex = 0;
            return;
        }
        message.write(body, 0, body.length);
        nextIndex = index + 1;
        if ((head & 0x20) != 0) {
            byte[] msg = message.toByteArray();
            message.reset();
            nextIndex = 0;
            if (msg.length > 1) {
                byte[] answer = apdu(Arrays.copyOfRange(msg, 1, msg.length));
                byte[] reply = new byte[answer.length + 1];
                reply[0] = msg[0];
                System.arraycopy(answer, 0, reply, 1, answer.length);
                send(reply);
            }
        }
    }

    /** The phone's answer to the challenge: the same block, its counter (bytes 7-8, little-endian) one up. */
    private void authenticate(byte[] body) {
        if (challenge == null || body.length != 16) {
            return;
        }
        byte[] plain = tdes(authKey(), body, false);
        int sent = (challenge[7] & 0xFF) | (challenge[8] & 0xFF) << 8;
        int got = (plain[7] & 0xFF) | (plain[8] & 0xFF) << 8;
        boolean rest = true;
        for (int i = 0; i < 16; i++) {
            rest &= i == 7 || i == 8 || plain[i] == challenge[i];
        }
        authenticated = rest && got == ((sent + 1) & 0xFFFF);
        challenge = null;
        host.notify(new byte[]{head(TYPE_AUTH, 0, true), (byte) (authenticated ? 0x90 : 0x6A), (byte) (authenticated ? 0x00 : 0x86)});
    }

    /** The 16-byte key: the name's last two characters and the PIN read as hex, its first four bytes three times. */
    private byte[] authKey() {
        byte[] pwd = hex(name.substring(name.length() - 2) + pin);
        byte[] key = new byte[16];
        for (int i = 0; i < 12; i++) {
            key[i] = pwd[i % 4];
        }
        return key;
    }

    private void send(byte[] msg) {
        int body = FRAME_LEN - 1;
        int count = Math.max(1, (msg.length + body - 1) / body);
        for (int i = 0; i < count; i++) {
            int from = i * body, len = Math.min(body, msg.length - from);
            byte[] frame = new byte[len + 1];
            frame[0] = head(TYPE_DATA, i, i == count - 1);
            System.arraycopy(msg, from, frame, 1, len);
            host.notify(frame);
        }
    }

    private static byte head(int type, int index, boolean last) {
        return (byte) (type << 6 | (last ? 0x20 : 0) | index & 0x1F);
    }

    /** One command APDU (CLA INS P1 P2 [Lc data] [Le]); the answer ends with its status word. */
    private byte[] apdu(byte[] c) {
        if (c.length < 4) {
            return new byte[]{0x67, 0x00};
        }
        commands.add(String.format("%02X %02X %02X %02X", c[0], c[1], c[2], c[3]));
        int cla = c[0] & 0xFF, ins = c[1] & 0xFF, p1 = c[2] & 0xFF;
        byte[] data = c.length > 5 ? Arrays.copyOfRange(c, 5, Math.min(c.length, 5 + (c[4] & 0xFF))) : new byte[0];
        if (cla == 0x99 && (ins == 0x98)) {
            return OK;
        }
        if (cla == 0x33) {
            return OK;
        }
        if (cla == 0xFE && ins == 0x0D) {
            return withOk(new byte[]{(byte) mode});
        }
        if (cla == 0xFE && ins == 0x0C) {
            mode = p1;
            return withOk(new byte[]{(byte) mode});
        }
        if (ins == 0xA4 && p1 == 0x04) {
            appSelected = Arrays.equals(data, AID);
            return appSelected ? OK : new byte[]{0x6A, (byte) 0x82};
        }
        if (!appSelected) {
            return new byte[]{0x69, (byte) 0x85};
        }
        if (ins == 0xA4 && p1 == 0x08) {
            String file = toHex(data);
            boolean known = file.equals(EF_ICCID) || file.equals(EF_AD);
            selectedFile = known ? file : "";
            return known ? OK : new byte[]{0x6A, (byte) 0x82};
        }
        if (ins == 0x84) {
            random = new byte[8];
            rnd.nextBytes(random);
            return withOk(random);
        }
        if (cla == 0x80 && ins == 0xF4) {
            return withOk(new byte[]{0x01});
        }
        if (ins == 0xCA) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte tag : data) {
                byte[] v = tag == 0 ? cardNumber : tag == 1 ? iccidBytes(current(1, iccid)) : tag == 2 ? imsiBytes(current(2, imsi)) : null;
                if (v != null) {
                    out.write(tag);
                    out.write(v.length);
                    out.write(v, 0, v.length);
                }
            }
            return withOk(out.toByteArray());
        }
        if (cla == 0x80 && ins == 0x20) {
            return p1 == 0x04 ? withOk(new byte[]{(byte) (vsimImsi != null ? 1 : 0)}) : OK;
        }
        if (cla == 0x99 && ins == 0x96) {
            // the authentication poll: no request of the network waits here; an answer to one is taken
            return OK;
        }
        if (cla == 0x80 && ins == 0xD6) {
            if (!selectedFile.equals(EF_AD) || !macOk(data)) {
                return new byte[]{0x69, (byte) 0x82};
            }
            mncLength = data[3];
            return OK;
        }
        if (cla == 0x84 && ins == 0xE2) {
            return writeVsim(data);
        }
        return new byte[]{0x6D, 0x00};
    }

    private String current(int tag, String own) {
        return vsim.containsKey(tag) ? (tag == 1 ? vsimIccid : vsimImsi) : own;
    }

    /** The vSIM: encrypted tag-length-value data under the session key, its MAC's first 4 bytes after it. */
    private byte[] writeVsim(byte[] data) {
        if (data.length < 12 || !macOk(data)) {
            return new byte[]{0x69, (byte) 0x82};
        }
        byte[] plain = tdes(sessionKey(), Arrays.copyOf(data, data.length - 4), false);
        int end = plain.length - 1;
        while (end > 0 && plain[end] == 0) {
            end--;
        }
        if ((plain[end] & 0xFF) != 0x80) {
            return new byte[]{0x6A, (byte) 0x80};
        }
        Map<Integer, byte[]> tlv = new LinkedHashMap<>();
        for (int i = 0; i + 1 < end; ) {
            int tag = plain[i] & 0xFF, len = plain[i + 1] & 0xFF;
            tlv.put(tag, Arrays.copyOfRange(plain, i + 2, Math.min(end, i + 2 + len)));
            i += 2 + len;
        }
        if (!tlv.containsKey(1) || !tlv.containsKey(2)) {
            return new byte[]{0x6A, (byte) 0x80};
        }
        vsim.clear();
        vsim.putAll(tlv);
        vsimIccid = iccidDigits(tlv.get(1));
        vsimImsi = imsiDigits(tlv.get(2));
        host.simLoaded(vsimIccid, vsimImsi);
        return OK;
    }

    /** The data's last 4 bytes against the retail MAC (ISO 9797-1 alg. 3) of what precedes them. */
    private boolean macOk(byte[] data) {
        if (random == null || data.length < 5) {
            return false;
        }
        byte[] key = sessionKey();
        byte[] src = Arrays.copyOf(data, data.length - 4);
        byte[] padded = Arrays.copyOf(src, (src.length / 8 + 1) * 8);
        padded[src.length] = (byte) 0x80;
        byte[] h = new byte[8];
        for (int i = 0; i < padded.length; i += 8) {
            for (int j = 0; j < 8; j++) {
                h[j] ^= padded[i + j];
            }
            h = i + 8 < padded.length ? des(Arrays.copyOf(key, 8), h) : tdes(key, h, true);
        }
        return Arrays.equals(Arrays.copyOf(h, 4), Arrays.copyOfRange(data, data.length - 4, data.length));
    }

    /** KMA || KMB: 3DES under the root key of the card number and random number folded into 8 bytes, and of its complement. */
    private byte[] sessionKey() {
        byte[] dc = new byte[14];
        System.arraycopy(cardNumber, 0, dc, 0, 10);
        System.arraycopy(random, 2, dc, 10, 4);
        byte[] a = new byte[8], b = new byte[8];
        for (int i = 0; i < 7; i++) {
            a[i] = (byte) (dc[i] ^ dc[7 + i]);
        }
        a[7] = 0x20;
        for (int i = 0; i < 8; i++) {
            b[i] = (byte) ~a[i];
        }
        byte[] root = hex(rootKey), key = new byte[16];
        System.arraycopy(tdes(root, a, true), 0, key, 0, 8);
        System.arraycopy(tdes(root, b, true), 0, key, 8, 8);
        return key;
    }

    private static byte[] withOk(byte[] data) {
        byte[] out = Arrays.copyOf(data, data.length + 2);
        out[data.length] = (byte) 0x90;
        return out;
    }

    /** Two-key 3DES (EDE), ECB. */
    private static byte[] tdes(byte[] key16, byte[] data, boolean encrypt) {
        byte[] k = new byte[24];
        System.arraycopy(key16, 0, k, 0, 16);
        System.arraycopy(key16, 0, k, 16, 8);
        return crypt("DESede", k, data, encrypt);
    }

    private static byte[] des(byte[] key8, byte[] data) {
        return crypt("DES", key8, data, true);
    }

    private static byte[] crypt(String alg, byte[] key, byte[] data, boolean encrypt) {
        try {
            Cipher c = Cipher.getInstance(alg + "/ECB/NoPadding");
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, alg));
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ICCID digits as the SIM's EF ICCID holds them: two a byte, low nibble first. */
    private static byte[] iccidBytes(String digits) {
        byte[] b = new byte[10];
        for (int i = 0; i < 20; i++) {
            int d = i < digits.length() ? digits.charAt(i) - '0' : 0;
            b[i / 2] |= (byte) (i % 2 == 0 ? d : d << 4);
        }
        return b;
    }

    private static String iccidDigits(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(x & 0x0F).append((x >> 4) & 0x0F);
        }
        return s.toString();
    }

    /** EF IMSI: length 8, the first digit with the odd-length flag 9, then two digits a byte, low nibble first. */
    private static byte[] imsiBytes(String digits) {
        byte[] b = new byte[9];
        b[0] = 8;
        b[1] = (byte) ((digits.charAt(0) - '0') << 4 | 9);
        for (int i = 1; i < 15; i++) {
            int d = digits.charAt(i) - '0';
            b[1 + (i + 1) / 2] |= (byte) (i % 2 == 1 ? d : d << 4);
        }
        return b;
    }

    private static String imsiDigits(byte[] b) {
        StringBuilder s = new StringBuilder().append((b[1] >> 4) & 0x0F);
        for (int i = 2; i < b.length; i++) {
            s.append(b[i] & 0x0F).append((b[i] >> 4) & 0x0F);
        }
        return s.toString();
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    private static String toHex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02X", x));
        }
        return s.toString();
    }
}
