package com.google.common.util.concurrent;

import java.util.concurrent.ExecutorService;

// An executor service that z0_2 extends with its scheduling methods.
public interface x0_2 extends ExecutorService {
}
