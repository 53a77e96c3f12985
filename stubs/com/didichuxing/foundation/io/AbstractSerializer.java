package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the RPC library's serializer base: turns a value into the bytes of a request body.
 */
public abstract class AbstractSerializer<T> {

    public abstract InputStream serialize(T data) throws IOException;
}
