package com.github;

/**
 * 雪花key生成器
 */
public interface Generator {

    /**
     * 生成一个唯一ID
     *
     * @return 一个新的id
     */
    public long nextId();
}
