/*
 * Calls SnowflakeIdWorker.getId from four threads at once and checks that every id is unique and
 * that each thread sees its own ids strictly increasing.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SnowflakeIdWorkerTest {

    @Test
    void idsAreUniqueAndIncreasingAcrossThreads() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<long[]>> batches = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            // More ids than one millisecond's sequence holds, so the rollover is reached
            batches.add(pool.submit(() -> {
                long[] ids = new long[20000];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = SnowflakeIdWorker.getId();
                }
                return ids;
            }));
        }
        Set<Long> all = new HashSet<>();
        for (Future<long[]> batch : batches) {
            long[] ids = batch.get();
            for (int i = 0; i < ids.length; i++) {
                // Order is checked only within one thread's batch, because ids from different
                // threads interleave.
                assertTrue(i == 0 || ids[i] > ids[i - 1]);
                all.add(ids[i]);
            }
        }
        // The pool is shut down only after every batch has been collected with get.
        pool.shutdown();
        // Four batches of 20000 give 80000 distinct values only if no id repeats in any thread or
        // across threads.
        assertEquals(80000, all.size());
    }
}
