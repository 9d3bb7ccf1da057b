/*
 * Runs ReflectionUtils against this class's private static twice. It covers the name fallback, a
 * successful call, a failed lookup and a call that throws.
 */
package xaero.lib.common.reflection.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

class ReflectionUtilsTest {
	private static String twice(String value) {
		return value.repeat(2);
	}

	@Test
	void findsTheFirstNameThatExists() {
		// No method is named missing, so the runtime name twice is found, and setAccessible lets
		// the private method be called.
		Method method = ReflectionUtils.getMethodReflection(ReflectionUtilsTest.class, "missing", "twice", "(Ljava/lang/String;)Ljava/lang/String;", "", String.class);
		// A static method needs no receiver, so null is passed; "ab" repeated gives "abab".
		assertEquals("abab", ReflectionUtils.getReflectMethodValue(null, method, "ab"));
	}

	@Test
	void failsWhenNoNameExistsOrTheCallFails() {
		assertThrows(RuntimeException.class, () -> ReflectionUtils.getMethodReflection(ReflectionUtilsTest.class, "missing", "other", "()V", "", String.class));
		Method method = ReflectionUtils.getMethodReflection(ReflectionUtilsTest.class, "twice", "", "", "", String.class);
		// value is null inside twice, so repeat throws NullPointerException, which invoke wraps
		// and getReflectMethodValue wraps again.
		RuntimeException e = assertThrows(RuntimeException.class, () -> ReflectionUtils.getReflectMethodValue(null, method, (Object) null));
		assertInstanceOf(NullPointerException.class, e.getCause().getCause());
	}
}
