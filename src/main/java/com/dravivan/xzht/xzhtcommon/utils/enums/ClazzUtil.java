package com.dravivan.xzht.xzhtcommon.utils.enums;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;

/**
 * <p>Description: 扫描包下的类，目录和jar包中的都能找到</p>
 */
public class ClazzUtil {

    public static Set<Class<?>> getClasses(String packageName) {
        // The LinkedHashSet drops a class found under two roots and keeps the order of discovery.
        Set<Class<?>> classes = new LinkedHashSet<>();
        ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        MetadataReaderFactory readerFactory = new CachingMetadataReaderFactory(resolver);
        String pattern = ResourcePatternResolver.CLASSPATH_ALL_URL_PREFIX
                + ClassUtils.convertClassNameToResourcePath(packageName) + "/*.class";
        try {
            for (Resource resource : resolver.getResources(pattern)) {
                // The class name is read from the bytecode metadata, so the file path is not
                // parsed.
                String className = readerFactory.getMetadataReader(resource).getClassMetadata().getClassName();
                classes.add(ClassUtils.forName(className, resolver.getClassLoader()));
            }
        } catch (IOException | ClassNotFoundException e) {
            // One unreadable resource or unloadable class fails the whole scan.
            throw new IllegalStateException("扫描包失败：" + packageName, e);
        }
        return classes;
    }
}
