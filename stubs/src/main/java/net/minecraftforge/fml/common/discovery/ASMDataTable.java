// Stand-in for the host (Forge 1.12.2): which of the found classes carry a given annotation.
package net.minecraftforge.fml.common.discovery;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ASMDataTable {
	private final List<String> classNames;
	private final ClassLoader loader;

	public ASMDataTable(List<String> classNames, ClassLoader loader) {
		this.classNames = classNames;
		this.loader = loader;
	}

	public Set<ASMData> getAll(String annotation) {
		Set<ASMData> found = new LinkedHashSet<>();
		for (String className : classNames) {
			try {
				for (Annotation present : Class.forName(className, false, loader).getAnnotations())
					if (present.annotationType().getName().equals(annotation))
						found.add(new ASMData(className));
			} catch (ClassNotFoundException | LinkageError e) {
				// A class that cannot be loaded here carries nothing that the host reads.
			}
		}
		return found;
	}

	public static class ASMData {
		private final String className;

		public ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
