/*
 * Stand-in for AWS IoT's message broker, the live channel's MQTT endpoint, which can't be had here: the served moquette
 * broker on the loopback, speaking MQTT over WebSocket behind AwsFront (which lets a connection through only once its
 * signature checks out). Anonymous inside, in memory, telemetry off. The tracker (played by the app's server) publishes
 * its reports to it with publish().
 */
package iot;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class Broker {

    /** The broker's plain WebSocket port on the loopback, behind AwsFront's TLS port. */
    static final int WS_PORT = 8083;
    private static Server server;

    private Broker() {
    }

    static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "disabled");
        config.setProperty("websocket_port", String.valueOf(WS_PORT));
        config.setProperty("websocket_path", "/mqtt");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        Server s = new Server();
        s.startServer(new MemoryConfig(config));
        server = s;
    }

    /** Publishes payload on topic (at most once, not kept) to its subscribers; nothing while the broker is not running. */
    public static synchronized void publish(String topic, String payload) {
        if (server == null) {
            return;
        }
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "tracker");
    }
}
