/*
 * Accepts connections on a ServerSocket and turns each one into a client through the subclass's
 * createConnection. Both the peer label and toString strip everything up to the first '/' from the
 * socket address text.
 */
package app.socket;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import ch.qos.logback.core.net.server.ServerListener;

public abstract class SocketServer<T extends ClosableTask> implements ServerListener<T> {
    public final ServerSocket serverSocket;

    /**
     * peerAddress is the remote address text with any leading host part and '/' removed.
     */
    public abstract T createConnection(String peerAddress, Socket socket) throws IOException;

    public SocketServer(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    @Override // ch.qos.logback.core.net.server.ServerListener
    public T acceptClient() throws IOException {
        // Blocks until a client connects.
        Socket socket = this.serverSocket.accept();
        String socketAddress = socket.getRemoteSocketAddress().toString();
        int indexOf = socketAddress.indexOf("/");
        return createConnection(indexOf >= 0 ? socketAddress.substring(indexOf + 1) : socketAddress, socket);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        ServerSocket serverSocket = this.serverSocket;
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public String toString() {
        // Shows the local listening address in the same form as peer addresses, without the part
        // up to '/'.
        String socketAddress = serverSocket.getLocalSocketAddress().toString();
        int indexOf = socketAddress.indexOf("/");
        return indexOf >= 0 ? socketAddress.substring(indexOf + 1) : socketAddress;
    }
}
