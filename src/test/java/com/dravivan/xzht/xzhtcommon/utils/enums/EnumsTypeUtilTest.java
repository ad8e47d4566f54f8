/*
 * Tests EnumsTypeUtil's lookups between enum constants, labels and values over the project enums,
 * and ClazzUtil's package scan when the classes are read from a jar. The jar test builds a jar
 * from the compiled package directory and swaps the thread's context class loader, restoring it
 * afterwards.
 */
package com.dravivan.xzht.xzhtcommon.utils.enums;

import com.dravivan.xzht.xzhtcommon.enums.OfficialTemplateEnums;
import com.dravivan.xzht.xzhtcommon.enums.project.ProjectStatusEnum;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EnumsTypeUtilTest {

    /**
     * The seven simple names expected in the default package, kept alphabetical so results are
     * sorted before being compared.
     */
    private static final List<String> PROJECT_ENUMS = Arrays.asList("ChangeTimePointEnum", "ProjectFundSourceEnum",
            "ProjectStatusEnum", "ProjectTypeEnum", "RiskType4BjfwEnum", "RiskType4GyzcEnum", "RiskTypeEnum");

    @Test
    void listsProjectEnumsSortedWithLabelAsNameAndConstantAsValue() {
        List<TypeResponseDTO> statuses = EnumsTypeUtil.getTypeList("ProjectStatusEnum");

        // The expected order is not alphabetical; ARCHIVED, whose third field is 10, comes last.
        assertEquals(Arrays.asList("NOT_BIDDING", "PENDING_TENDER", "IN_TENDER", "CALIBRATED", "ARCHIVED"),
                statuses.stream().map(TypeResponseDTO::getValue).collect(Collectors.toList()));
        assertEquals(new TypeResponseDTO("已归档", "ARCHIVED", 10), statuses.get(4));
        assertEquals("已归档", EnumsTypeUtil.getChineseName("ProjectStatusEnum", "ARCHIVED"));
        // Looking up by the label instead of the constant name gives an empty string, not null.
        assertEquals("", EnumsTypeUtil.getChineseName("ProjectStatusEnum", "已归档"));
        // An unknown enum name gives an empty list rather than an exception.
        assertTrue(EnumsTypeUtil.getTypeList("NoSuchEnum").isEmpty());
        // enumNameList is compared after sorting, so its own order does not matter.
        assertEquals(PROJECT_ENUMS, EnumsTypeUtil.enumNameList.stream().sorted().collect(Collectors.toList()));
        // An enum without getValue yields no entries, so it is named but not listed.
        assertEquals(PROJECT_ENUMS.subList(1, 7), EnumsTypeUtil.returnList.stream()
                .map(EnumInfoResponseDTO::getClassName).sorted().collect(Collectors.toList()));
    }

    @Test
    void helpersUseTheGivenMethodNames() {
        // With getCode then getName, the code becomes the first field and the getName result
        // becomes the value, and the map is keyed by that value.
        assertEquals(new TypeResponseDTO("NONE", "圆形无五角星", 0),
                EnumsTypeUtil.enumToMap(OfficialTemplateEnums.class, "getCode", "getName").get("圆形无五角星"));
        List<TypeResponseDTO> list = EnumsTypeUtil.getEnumToList(OfficialTemplateEnums.class, "getCode", "getName");
        assertEquals(7, list.size());
        assertTrue(list.contains(new TypeResponseDTO("RED", "红色", 0)));
        assertEquals("红色", EnumsTypeUtil.getEnumDescriotionByValue("RED", OfficialTemplateEnums.class, "getCode", "getName"));
        // A value that matches no getCode result gives an empty string.
        assertEquals("", EnumsTypeUtil.getEnumDescriotionByValue("PINK", OfficialTemplateEnums.class, "getCode", "getName"));
        assertEquals("TEMPLATE_ROUND", EnumsTypeUtil.getEnumKeyByValue("圆章", OfficialTemplateEnums.class, "getName"));
        // This overload takes no method name and still finds CALIBRATED from its label.
        assertEquals("CALIBRATED", EnumsTypeUtil.getEnumKeyByValue("已定标", ProjectStatusEnum.class));
    }

    @Test
    void findsTheEnumsInsideAJar(@TempDir Path dir) throws Exception {
        // The package as a jar path prefix with a trailing slash.
        String pkg = EnumsTypeUtil.DEFAULT_PACKAGE.replace('.', '/') + "/";
        // The compiled classes directory that holds ProjectStatusEnum; the package folder under it
        // supplies the jar's files.
        Path classes = Paths.get(ProjectStatusEnum.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path jar = dir.resolve("enums.jar");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar));
             Stream<Path> files = Files.list(classes.resolve(pkg))) {
            // Folder entries as a packaged jar has them
            for (int end = pkg.indexOf('/'); end > 0; end = pkg.indexOf('/', end + 1)) {
                // For a prefix "a/b/" this adds "a/" and then "a/b/", and stops when indexOf
                // returns -1.
                out.putNextEntry(new JarEntry(pkg.substring(0, end + 1)));
            }
            // The cast to Iterable lets the stream be walked with a for-each loop.
            for (Path file : (Iterable<Path>) files::iterator) {
                out.putNextEntry(new JarEntry(pkg + file.getFileName()));
                Files.copy(file, out);
            }
        }
        // Saved so the finally block can restore it for later tests.
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        // A null parent means the loader sees only the jar and bootstrap classes, so any enum
        // found must come from the jar.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{jar.toUri().toURL()}, null)) {
            Thread.currentThread().setContextClassLoader(loader);
            Set<Class<?>> found = ClazzUtil.getClasses(EnumsTypeUtil.DEFAULT_PACKAGE);
            // The scan finds all seven enums, including the one that returnList leaves out.
            assertEquals(PROJECT_ENUMS, found.stream().map(Class::getSimpleName).sorted().collect(Collectors.toList()));
            assertTrue(found.stream().allMatch(c -> c.getClassLoader() == loader));
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
        }
    }
}
