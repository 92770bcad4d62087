/*
 * Stand-in for the product's access server and route server, which can't be had (they command the
 * terminals): a TCP server on 127.0.0.1 speaking the engine's own framing (SecureProtoNettyCodec:
 * start tag 0x5A5A | cmd | length | sn | data, big-endian) with the Wire messages of
 * com.ixvonia.framework.protocol. It answers the route request with its own address, accepts a
 * log-in of a terminal it knows (by IMEI), hands out a free vSIM of its pool on a dispatch, answers
 * heartbeats, state, LAC, socket-OK, service-list and flow reports (keeping what they tell), takes a
 * logout back, and can send the engine a log-upload command. Its data: the "access" object of
 * stubs/server/data/engine.json ("terminals": imei, userCode, password; "vsims": imsi, iccid, msisdn,
 * apn, plmn, ki, opc). A request it doesn't cover is logged and answered with errorcode only.
 */
package access;

import com.google.gson.Gson;
import com.ixvonia.framework.protocol.protobuf.AppCmd;
import com.ixvonia.framework.protocol.protobuf.AssReq;
import com.ixvonia.framework.protocol.protobuf.AssResp;
import com.ixvonia.framework.protocol.protobuf.BtSimDispatchOrSwitchVsimResp;
import com.ixvonia.framework.protocol.protobuf.Cloudsim_socket_ok_rsp;
import com.ixvonia.framework.protocol.protobuf.CommonErrorcode;
import com.ixvonia.framework.protocol.protobuf.ExtentRouteAddress;
import com.ixvonia.framework.protocol.protobuf.Get_Route_Resp_Extent;
import com.ixvonia.framework.protocol.protobuf.HeartBeatResp;
import com.ixvonia.framework.protocol.protobuf.Log_opt_control_type;
import com.ixvonia.framework.protocol.protobuf.Log_opt_file_board_type;
import com.ixvonia.framework.protocol.protobuf.Log_opt_file_type;
import com.ixvonia.framework.protocol.protobuf.Log_opt_protocol_type;
import com.ixvonia.framework.protocol.protobuf.LoginResp;
import com.ixvonia.framework.protocol.protobuf.LogoutResp;
import com.ixvonia.framework.protocol.protobuf.QueryUserServiceListResp;
import com.ixvonia.framework.protocol.protobuf.Response_result;
import com.ixvonia.framework.protocol.protobuf.Route_Cmd;
import com.ixvonia.framework.protocol.protobuf.S2c_cmd_id;
import com.ixvonia.framework.protocol.protobuf.S2c_cmd_req;
import com.ixvonia.framework.protocol.protobuf.S2c_detail_msg_all;
import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file;
import com.ixvonia.framework.protocol.protobuf.StateReportResp;
import com.ixvonia.framework.protocol.protobuf.UploadFlowsizeResp;
import com.ixvonia.framework.protocol.protobuf.log_opt_upload_info;
import com.ixvonia.framework.protocol.protobuf.upload_lac_change_resp_type;
import okio.ByteString;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class AccessServerStandIn {

    static final short START_TAG = 0x5A5A;
    /** Command word of the engine's requests that AppCmd numbers not (MessagePacker.CMD_ASS_REQ). */
    static final int CMD_ASS_REQ = 0x0100;
    /** errorCode of an accepted log-in (LoginState), dispatch, state report, service list and flow report. */
    public static final int LOGIN_OK = 100;
    /** LoginResp/dispatch error: the terminal or its password is not known. */
    public static final int ERR_LOGIN_REFUSED = 2;
    /** Dispatch error: no free vSIM in the pool. */
    public static final int ERR_NO_VSIM = 3;

    private static ServerSocket server;
    private static final List<Socket> clients = new CopyOnWriteArrayList<>();
    private static final AtomicInteger sn = new AtomicInteger(0x4000);
    private static List<Map<String, Object>> terminals = new ArrayList<>();
    private static List<Map<String, Object>> vsims = new ArrayList<>();

    /** One logged-in terminal: its session and what it reported. */
    public static final class Session {
        public final String id = UUID.randomUUID().toString();
        public final Map<String, Object> terminal;
        public Map<String, Object> vsim;
        public int heartbeats;
        public final List<String> reports = new CopyOnWriteArrayList<>();
        public long flowUp;
        public long flowDown;
        public boolean loggedOut;

        Session(Map<String, Object> terminal) {
            this.terminal = terminal;
        }
    }

    public static final Map<String, Session> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Everything received, by request kind (route, loginReq, heartBeat, ...), for the log. */
    public static final List<String> received = new CopyOnWriteArrayList<>();
    /** When true, heartbeats are refused (errorcode SESSION_OUT), as for a session the server dropped. */
    public static volatile boolean refuseHeartbeats = false;

    private AccessServerStandIn() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 9000);
        System.out.println("AccessServerStandIn on 127.0.0.1:" + port);
    }

    /** Loads the data and listens on 127.0.0.1:[port] (0 picks a free one); returns the bound port. */
    @SuppressWarnings("unchecked")
    public static synchronized int start(int port) throws IOException {
        stop();
        Map<String, Object> data = new Gson().fromJson(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8), Map.class);
        Map<String, Object> access = (Map<String, Object>) data.get("access");
        terminals = (List<Map<String, Object>>) access.get("terminals");
        vsims = (List<Map<String, Object>>) access.get("vsims");
        sessions.clear();
        received.clear();
        refuseHeartbeats = false;
        ServerSocket s = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        server = s;
        Thread t = new Thread(() -> accept(s), "access-stand-in");
        t.setDaemon(true);
        t.start();
        return s.getLocalPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
        }
        for (Socket c : clients) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    static Path dataFile() {
        Path path = Paths.get("stubs/server/data/engine.json");
        String basedir = System.getProperty("basedir");
        if (!Files.exists(path) && basedir != null) {
            path = Paths.get(basedir, "stubs/server/data/engine.json");
        }
        return path;
    }

    private static void accept(ServerSocket s) {
        while (!s.isClosed()) {
            try {
                Socket c = s.accept();
                clients.add(c);
                Thread t = new Thread(() -> serve(c), "access-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Socket c) {
        try (Socket socket = c) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                short tag = in.readShort();
                if (tag != START_TAG) {
                    log("unknown start tag " + tag + ", closing");
                    return;
                }
                int cmd = in.readUnsignedShort();
                int len = in.readUnsignedShort();
                short packetSn = in.readShort();
                byte[] body = new byte[len];
                in.readFully(body);
                byte[] answer = answer(cmd, body);
                if (answer != null) {
                    int respCmd = cmd == Route_Cmd.GET_ROUTE_EXTENT_REQ.getValue() ? Route_Cmd.GET_ROUTE_EXTENT_RESP.getValue() : cmd;
                    write(socket, respCmd, packetSn, answer);
                }
            }
        } catch (IOException e) {
            // the engine closed the link
        } finally {
            clients.remove(c);
        }
    }

    private static void write(Socket c, int cmd, short packetSn, byte[] data) throws IOException {
        synchronized (c) {
            DataOutputStream out = new DataOutputStream(c.getOutputStream());
            out.writeShort(START_TAG);
            out.writeShort(cmd);
            out.writeShort(data.length);
            out.writeShort(packetSn);
            out.write(data);
            out.flush();
        }
    }

    /** The answer's body, null for none. */
    static byte[] answer(int cmd, byte[] body) throws IOException {
        if (cmd == Route_Cmd.GET_ROUTE_EXTENT_REQ.getValue()) {
            received.add("route");
            String self = "127.0.0.1:" + server.getLocalPort();
            return Get_Route_Resp_Extent.ADAPTER.encode(new Get_Route_Resp_Extent.Builder()
                    .result(Response_result.RESULT_SUCCE)
                    .extentRouteAddress(Collections.singletonList(new ExtentRouteAddress.Builder()
                            .type(0).address(Collections.singletonList(self)).build()))
                    .build());
        }
        AssReq req = AssReq.ADAPTER.decode(body);
        Session session = req.sessionid == null ? null : sessions.get(req.sessionid);
        AssResp.Builder resp = new AssResp.Builder();
        if (req.loginReq != null) {
            received.add("loginReq");
            resp.loginResp(login(req));
        } else if (req.btSimDispatchOrSwitchVsimReq != null) {
            received.add("btSimDispatchOrSwitchVsimReq");
            resp.getBtSimDispatchOrSwitchVsimResp(dispatch(session, req.btSimDispatchOrSwitchVsimReq.expiredTime));
        } else if (req.heartBeat != null) {
            received.add("heartBeat");
            if (session != null) {
                session.heartbeats++;
            }
            if (refuseHeartbeats) {
                resp.errorcode(CommonErrorcode.SESSION_OUT);
            } else {
                resp.heartBeatResp(new HeartBeatResp.Builder().build());
            }
        } else if (req.stateReportReq != null) {
            received.add("stateReportReq");
            report(session, "state " + req.stateReportReq.type + " " + req.stateReportReq.state);
            resp.stateReportResp(new StateReportResp.Builder().errorCode(LOGIN_OK).build());
        } else if (req.upload_lac_change != null) {
            received.add("upload_lac_change");
            report(session, "lac " + req.upload_lac_change);
            resp.upload_lac_change_resp(new upload_lac_change_resp_type.Builder().errorCode(0).build());
        } else if (req.cloudsimSocketOkReq != null) {
            received.add("cloudsimSocketOkReq");
            report(session, "socketOk " + req.cloudsimSocketOkReq.imsi);
            resp.cloudsimSocketOkRsp(new Cloudsim_socket_ok_rsp.Builder().errorCode(0).build());
        } else if (req.queryUserParamReq != null) {
            received.add("queryUserParamReq");
            report(session, "serviceList " + req.queryUserParamReq.mcc);
            resp.queryUserServiceListResp(new QueryUserServiceListResp.Builder().errorCode(LOGIN_OK).cause("").build());
        } else if (req.uploadFlowsizeReq != null) {
            received.add("uploadFlowsizeReq");
            if (session != null) {
                session.flowUp += req.uploadFlowsizeReq.flowSizeup;
                session.flowDown += req.uploadFlowsizeReq.flowSizedown;
            }
            resp.uploadFlowsizeResp(new UploadFlowsizeResp.Builder().errorCode(LOGIN_OK).build());
        } else if (req.logoutReq != null) {
            received.add("logoutReq");
            if (session != null) {
                session.loggedOut = true;
                if (session.vsim != null) {
                    session.vsim.remove("inUse");
                }
                sessions.remove(session.id);
            }
            resp.logoutResp(new LogoutResp.Builder().errorCode(0).build());
        } else if (req.s2c_resp != null) {
            received.add("s2c_resp " + req.s2c_resp.reval_int);
            return null;
        } else {
            log("not covered: " + req);
            received.add("other");
            resp.errorcode(CommonErrorcode.values()[0]);
        }
        return AssResp.ADAPTER.encode(resp.build());
    }

    private static void report(Session session, String line) {
        if (session != null) {
            session.reports.add(line);
        }
    }

    /** Accepts a terminal it knows by IMEI whose password matches; the answer's errorCode tells. */
    private static LoginResp login(AssReq req) {
        String imei = String.valueOf(req.loginReq.imei);
        Map<String, Object> terminal = null;
        for (Map<String, Object> t : terminals) {
            if (imei.equals(t.get("imei")) && String.valueOf(t.get("password")).equals(req.loginReq.password)) {
                terminal = t;
            }
        }
        LoginResp.Builder b = new LoginResp.Builder().serverTime((double) System.currentTimeMillis() / 1000)
                .verflag("0").mccList("").plmnList("");
        if (terminal == null) {
            log("log-in refused for imei " + imei);
            return b.errorCode(ERR_LOGIN_REFUSED).sessionId("").usercode("").password("").accessToken("").build();
        }
        Session session = new Session(terminal);
        sessions.put(session.id, session);
        log("log-in of " + terminal.get("userCode") + " session " + session.id);
        return b.errorCode(LOGIN_OK).sessionId(session.id).usercode(String.valueOf(terminal.get("userCode")))
                .password(String.valueOf(terminal.get("password"))).accessToken("at-" + session.id).build();
    }

    /** Hands the session the first free vSIM of the pool, valid as long as the terminal's order ([expiredTime]). */
    private static BtSimDispatchOrSwitchVsimResp dispatch(Session session, Long expiredTime) {
        BtSimDispatchOrSwitchVsimResp.Builder b = new BtSimDispatchOrSwitchVsimResp.Builder().rat(0);
        Map<String, Object> free = null;
        if (session != null) {
            synchronized (AccessServerStandIn.class) {
                for (Map<String, Object> v : vsims) {
                    if (!v.containsKey("inUse")) {
                        free = v;
                        break;
                    }
                }
                if (free != null) {
                    if (session.vsim != null) {
                        session.vsim.remove("inUse");
                    }
                    free.put("inUse", session.id);
                    session.vsim = free;
                }
            }
        }
        if (free == null) {
            return b.errorCode(session == null ? ERR_LOGIN_REFUSED : ERR_NO_VSIM).userCode("").btSimName("").imsi("")
                    .iccid("").msisidn("").smsp("").cr("").build();
        }
        return b.errorCode(LOGIN_OK).userCode(String.valueOf(session.terminal.get("userCode")))
                .btSimName(String.valueOf(session.terminal.get("btsimName")))
                .imsi(String.valueOf(free.get("imsi"))).iccid(String.valueOf(free.get("iccid")))
                .msisidn(String.valueOf(free.get("msisdn"))).smsp("").cr("")
                .apn(String.valueOf(free.get("apn"))).ki(String.valueOf(free.get("ki")))
                .opc(String.valueOf(free.get("opc"))).expiredTime(expiredTime).build();
    }

    /**
     * Commands every connected terminal to upload its logs (LOG_CONTROL_UPLOAD_ONLY of the engine's UC
     * logs) by FTP to [host]:[port] as [user]/[password] into [path].
     */
    public static void commandLogUpload(String host, int port, String user, String password, String path) throws IOException {
        commandLogUpload(new log_opt_upload_info.Builder().server_addr(host).server_port(port)
                .username(user).password(password).path(path).build());
    }

    /** The same command with [info] as its upload info: null sends it without one (no address, no time range). */
    public static void commandLogUpload(log_opt_upload_info info) throws IOException {
        S2c_upload_log_file upload = new S2c_upload_log_file.Builder().control(Log_opt_control_type.LOG_CONTROL_UPLOAD_ONLY)
                .file_board(Log_opt_file_board_type.values()[0]).file_type(Log_opt_file_type.LOG_TYPE_UC)
                .protocol(Log_opt_protocol_type.LOG_OPT_PROTOCOL_TYPE_FTP).upload_info(info).build();
        S2c_detail_msg_all all = new S2c_detail_msg_all.Builder().cmd_id(S2c_cmd_id.S2C_CMD_LOG_FILE_OPT).log_opt(upload).build();
        byte[] body = AssResp.ADAPTER.encode(new AssResp.Builder()
                .s2c_req(new S2c_cmd_req.Builder().data(ByteString.of(S2c_detail_msg_all.ADAPTER.encode(all))).build()).build());
        for (Socket c : clients) {
            write(c, AppCmd.CMD_S2C_REQ.getValue(), (short) sn.incrementAndGet(), body);
        }
    }

    static void log(String line) {
        System.out.println("AccessServerStandIn: " + line);
    }
}
