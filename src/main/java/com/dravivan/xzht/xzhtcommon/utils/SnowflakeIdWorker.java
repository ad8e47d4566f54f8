/*
 * Builds each 64-bit id by shifting the millisecond offset from EPOCH left by 22 bits, the
 * datacenter id by 17 and the worker id by 12, then ORing in the 12-bit sequence. The shared
 * instance behind getId always uses worker 0 and datacenter 0.
 */
package com.dravivan.xzht.xzhtcommon.utils;

/**
 * 雪花算法id生成器：41位毫秒时间戳（自EPOCH起）+ 5位数据中心 + 5位机器 + 12位毫秒内序列。
 * 同一个实例生成的id唯一且递增；时钟回拨时抛出异常。
 */
public class SnowflakeIdWorker {

    /**
     * 起始时间 2020-01-01 00:00:00 UTC
     */
    private static final long EPOCH = 1577836800000L;

    private static final long WORKER_ID_BITS = 5L;

    private static final long DATACENTER_ID_BITS = 5L;

    private static final long SEQUENCE_BITS = 12L;

    /**
     * ~(-1L << 5) keeps the low five bits, so the limit is 31; SEQUENCE_MASK works the same way
     * and gives 4095.
     */
    private static final long MAX_WORKER_ID = ~(-1L << WORKER_ID_BITS);

    private static final long MAX_DATACENTER_ID = ~(-1L << DATACENTER_ID_BITS);

    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;

    private static final long DATACENTER_ID_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;

    private static final long TIMESTAMP_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS + DATACENTER_ID_BITS;

    private static final SnowflakeIdWorker ID_WORKER = new SnowflakeIdWorker(0, 0);

    private final long workerId;

    private final long datacenterId;

    private long sequence = 0L;

    private long lastTimestamp = -1L;

    /**
     * Rejects ids outside 0..31, so they can never spill into neighbouring bit fields.
     */
    public SnowflakeIdWorker(long workerId, long datacenterId) {
        if (workerId < 0 || workerId > MAX_WORKER_ID || datacenterId < 0 || datacenterId > MAX_DATACENTER_ID) {
            throw new IllegalArgumentException("workerId和datacenterId须在0到31之间");
        }
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    /**
     * 获取下一个id（线程安全）
     */
    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            throw new IllegalStateException("时钟回拨，" + (lastTimestamp - timestamp) + "毫秒内拒绝生成id");
        }
        if (timestamp == lastTimestamp) {
            // After 4095 the mask wraps the sequence to 0, and the loop below then waits for the
            // next millisecond.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // 同一毫秒内序列用完，等到下一毫秒
            while (sequence == 0 && timestamp <= lastTimestamp) {
                timestamp = System.currentTimeMillis();
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // Example: an offset of 1000 ms with sequence 3 and both ids 0 gives (1000 << 22) | 3 =
        // 4194304003.
        return ((timestamp - EPOCH) << TIMESTAMP_SHIFT)
                | (datacenterId << DATACENTER_ID_SHIFT)
                | (workerId << WORKER_ID_SHIFT)
                | sequence;
    }

    /**
     * 使用共享实例获取id
     */
    public static long getId() {
        return ID_WORKER.nextId();
    }
}
