/*
 * Annotation processor that collects each class tagged with BindEvent into a map from the
 * annotation's value to the class's qualified name. Entries gather over every round in the mapping
 * field, and types that fail validation wait in deferred for the next round. Only in the final
 * round does findAndParseTargets build the class through parseResource, and process writes it via
 * the Filer into GeneratedName's package. Example: @BindEvent("home") on class p.Foo yields
 * arrayMap.put("home", "p.Foo") inside the static getMappingMap method.
 */
package com.vallavan.action.compiler;

import com.google.auto.common.SuperficialValidation;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;
import com.vallavan.action.annotation.BindEvent;
import com.vallavan.action.annotation.GeneratedName;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

public class ActionProcessor extends AbstractProcessor {

    /**
     * Set in init, which the compiler calls before any process round; used to write the generated
     * file.
     */
    private Filer filer;

    /**
     * Keys stay in first-seen order across all rounds; a duplicate key keeps its first position
     * but the later class name replaces the value.
     */
    private final Map<String, String> mapping = new LinkedHashMap<>();

    /**
     * Qualified names of types that failed validation in a round, looked up again next round and
     * reported as errors if still present in the final round.
     */
    private final Set<String> deferred = new LinkedHashSet<>();

    private void error(String msg, Object... args) {
        printMessage(Diagnostic.Kind.ERROR, msg, args);
    }

    private List<TypeSpec> findAndParseTargets(RoundEnvironment env) {
        List<TypeSpec> classes = new ArrayList<>();
        Map<String, String> map = mapping;
        // Copied into a mutable set so deferred types can join this round's elements; the set also
        // drops an element found both ways.
        Set<Element> elements = new LinkedHashSet<>(env.getElementsAnnotatedWith(BindEvent.class));
        for (String name : deferred) {
            TypeElement type = processingEnv.getElementUtils().getTypeElement(name);
            // A name that no longer resolves is dropped, since deferred is cleared right after.
            if (type != null) elements.add(type);
        }
        deferred.clear();
        for (Element element : elements) {
            // Elements whose types do not resolve yet are deferred to a later round rather than
            // generating an entry from incomplete information.
            if (!SuperficialValidation.validateElement(element)) {
                if (element instanceof TypeElement) {
                    deferred.add(((TypeElement) element).getQualifiedName().toString());
                }
                continue;
            }
            // Interfaces, enums and other non-class types carrying the annotation are skipped
            // without a message.
            if (element.getKind() != ElementKind.CLASS) continue;

            BindEvent bindEvent = element.getAnnotation(BindEvent.class);
            TypeElement clz = (TypeElement) element;
            // Classes with the same value, including those left on the default, share one key and
            // the last one processed wins.
            map.put(bindEvent.value(), clz.getQualifiedName().toString());
        }
        // Earlier rounds return an empty list, so nothing is written until the compiler signals
        // the last round.
        if (!env.processingOver()) return classes;
        for (String name : deferred) {
            error("Types of BindEvent class %s could not be resolved", name);
        }
        // The class is generated once, in the final round, even when nothing was found, giving a
        // method that returns an empty map.
        classes.add(parseResource(map, GeneratedName.CLASS_MAPPING_EVENT));
        return classes;
    }

    private Set<Class<? extends Annotation>> getSupportedAnnotations() {
        Set<Class<? extends Annotation>> annotations = new LinkedHashSet<>();
        annotations.add(BindEvent.class);
        return annotations;
    }

    private TypeSpec parseResource(Map<String, String> items, String className) {
        ClassName arrayMapList = ClassName.get("java.util", "HashMap");

        MethodSpec.Builder bindMethod = MethodSpec.methodBuilder(GeneratedName.VOID_MAPPING_MAP)
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .returns(ParameterizedTypeName.get(ClassName.get(HashMap.class), ClassName.get(String.class), ClassName.get(String.class)))
                .addStatement("$T<String, String> arrayMap = new $T()", arrayMapList, arrayMapList);

        for (Map.Entry<String, String> res : items.entrySet()) {
            // $S emits each key and value as an escaped string literal, one put statement per
            // entry in mapping's order.
            bindMethod.addStatement("arrayMap.put($S, $S)", res.getKey(), res.getValue());
        }
        bindMethod.addStatement("return arrayMap");

        MethodSpec bind = bindMethod.build();
        return TypeSpec.classBuilder(className)
                .addModifiers(Modifier.PUBLIC)
                .addMethod(bind)
                .build();
    }

    private void printMessage(Diagnostic.Kind kind, String msg, Object[] args) {
        // The message is formatted only when arguments are given, so a bare message containing a
        // percent sign prints as is.
        if (args.length > 0) {
            msg = String.format(msg, args);
        }
        processingEnv.getMessager().printMessage(kind, msg);
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> types = new LinkedHashSet<>();
        for (Class<? extends Annotation> annotation : getSupportedAnnotations()) {
            types.add(annotation.getCanonicalName());
        }
        return types;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public synchronized void init(ProcessingEnvironment env) {
        super.init(env);
        filer = processingEnv.getFiler();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment env) {

        List<TypeSpec> types = findAndParseTargets(env);

        for (TypeSpec type : types) {
            JavaFile javaFile = JavaFile.builder(GeneratedName.PACKAGE_ACTION, type).build();
            try {
                // The file is written once, in the final round; a failed write is reported as an
                // error and stops compilation.
                javaFile.writeTo(filer);
            } catch (IOException e) {
                error("Unable to write %s: %s", type.name, e.getMessage());
            }
        }
        // Returning false leaves BindEvent unclaimed, so other processors may still handle it.
        return false;
    }
}
