/*
 * Typed mapper base for entity T that adds nothing beyond MPJBaseMapper.
 */
package pro.skywalking.repository;

import com.github.yulichang.base.MPJBaseMapper;

public interface BaseRepository<T> extends MPJBaseMapper<T> {
}
