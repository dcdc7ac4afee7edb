/*
 * Generic envelope whose public fields are filled straight from each parsed answer; isSuccess is
 * the only code that reads code.
 */
package com.branedex.obnonia.comlib.internet;

/**
 * The envelope of every answer from the app's server: {code, msg, data}. Code 200 is success; 400
 * means the token is unknown or stale; 808 means binding the phone needs an SMS code.
 */
public class LibBaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String toString() {
        // Includes data's own toString, so how much it shows depends on the bean inside.
        return "LibBaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
