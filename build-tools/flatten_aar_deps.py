#!/usr/bin/env python3
"""Flatten the dependency graph of Android (AAR / Kotlin-multiplatform) libraries for plain Maven.

Why: POMs written by Gradle for AndroidX/Compose/Material/Play name their AAR dependencies without
<type>aar</type> and point at Kotlin-multiplatform "root" modules, so Maven looks for .jar files that do
not exist, and exact version ranges ([1.7.6]) from different libraries clash.  This tool reads the POMs
(downloaded with `mvn dependency:get`, the ordinary client), picks the highest requested version of each
group:artifact (Gradle's rule, also honouring dependencyManagement "constraints"), replaces KMP root
modules by their -android artifact, and prints <dependency> entries with the right <type> and an
exclusion of everything, to paste into pom.xml.  Plain jar libraries are printed without exclusions and
Maven resolves their own (jar-only) trees as usual.

usage: flatten_aar_deps.py main.txt [test.txt [pins.txt]] > deps.xml
   each file: one group:artifact:version per line (# comments allowed)
   pins.txt: group:artifact:version (artifact may be *) forces that version; group:artifact:skip (or *:skip) drops it
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from collections import defaultdict

REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def meta_versions(g, a):
    d = f"{REPO}/{g.replace('.', '/')}/{a}"
    f = f"{d}/maven-metadata-central.xml"
    if not os.path.exists(f):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:LATEST:pom',
                        '-Dtransitive=false'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(f):
        return []
    return re.findall(r'<version>([^<]+)</version>', open(f).read())

def fetch_poms(coords):
    todo = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not todo:
        return
    sys.stderr.write(f"fetching {len(todo)} POMs\n")
    args = '\n'.join(f"{g}:{a}:{v}:pom" for g, a, v in todo)
    subprocess.run(f"xargs -P 8 -I{{}} mvn -q -B dependency:get -Dartifact={{}} -Dtransitive=false",
                   shell=True, input=args.encode(), stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            q = {'alpha': 0, 'beta': 1, 'rc': 2}
            m = re.match(r'([a-z]+)(\d*)', p.lower())
            if m and m.group(1) in q:
                out.append((0, q[m.group(1)], m.group(2) and int(m.group(2)) or 0))
            else:
                out.append((1, 0, p))
    out.append((1.5, 0, ''))
    return out

def clean_version(v):
    v = v.strip()
    m = re.fullmatch(r'\[([^,\]]+)\]', v) or re.fullmatch(r'\[([^,]+),\s*\1\]', v)
    if m:
        return m.group(1)
    m = re.fullmatch(r'[\[\(]([^,]*),([^\]\)]*)[\]\)]', v)
    if m:
        return m.group(1) or m.group(2)
    return v

def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or '').strip()
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    packaging = t(root, 'packaging') or 'jar'
    deps, cons = [], []
    de = root.find(NS + 'dependencies')
    for d in (de if de is not None else []):
        scope = t(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        ver = sub(t(d, 'version'))
        if not ver or '${' in ver:
            sys.stderr.write(f"WARN {g}:{a}:{v}: no version for {t(d,'groupId')}:{t(d,'artifactId')}\n")
            continue
        deps.append((sub(t(d, 'groupId')), t(d, 'artifactId'), clean_version(ver), t(d, 'type') or 'jar'))
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None and dm.find(NS + 'dependencies') is not None:
        for d in dm.find(NS + 'dependencies'):
            if t(d, 'scope') == 'import' or not t(d, 'version'):
                continue
            cons.append((sub(t(d, 'groupId')), t(d, 'artifactId'), clean_version(sub(t(d, 'version')))))
    return packaging, deps, cons

def kmp_android_target(g, a, info):
    """A KMP root module (packaging aar) whose POM points at <a>-android: return that artifact."""
    _, deps, _ = info
    for dg, da, dv, dt in deps:
        if dg == g and da == a + '-android':
            return (dg, da, dv)
    return None

PINS = []

def pinned(ga, v):
    for g, a, pv in sorted(PINS, key=lambda p: p[1] == '*'):
        if (g == ga[0] or (g.endswith('*') and ga[0].startswith(g[:-1]))) and a in ('*', ga[1]) and pv != 'skip':
            return pv
    return v

def skipped(ga):
    return any((g == ga[0] or (g.endswith('*') and ga[0].startswith(g[:-1]))) and a in ('*', ga[1]) and pv == 'skip'
               for g, a, pv in PINS)

def resolve(roots):
    chosen = {}
    substitutions = {}
    for it in range(30):
        req = defaultdict(set)
        cons = defaultdict(set)
        for g, a, v in roots:
            req[(g, a)].add(v)
        graph, kinds, seen = {}, {}, set()
        frontier = list(req.keys())
        while frontier:
            batch = []
            for ga in frontier:
                v = pinned(ga, max(req[ga] | set(cons[ga]) | ({chosen[ga]} if ga in chosen else set()), key=vkey))
                batch.append((ga[0], ga[1], v))
            fetch_poms(batch)
            nxt = []
            for g, a, v in batch:
                info = parse(g, a, v)
                if info is None:
                    served = meta_versions(g, a)
                    up = sorted([s for s in served if vkey(s) > vkey(v)], key=vkey)
                    down = sorted([s for s in served if vkey(s) < vkey(v)], key=vkey)
                    alt = (up or [None])[0] or (down or [None])[-1]
                    sys.stderr.write(f"NOT SERVED {g}:{a}:{v} -> using {alt}\n")
                    if alt is None:
                        continue
                    substitutions[(g, a, v)] = alt
                    fetch_poms([(g, a, alt)])
                    v = alt
                    req[(g, a)] = {alt}
                    info = parse(g, a, v)
                    if info is None:
                        continue
                seen.add((g, a))
                kinds[(g, a)] = (v, info[0])
                graph[(g, a)] = []
                for cg, ca, cv in info[2]:
                    cons[(cg, ca)].add(cv)
                for dg, da, dv, dt in info[1]:
                    graph[(g, a)].append((dg, da))
                    req[(dg, da)].add(dv)
                    if (dg, da) not in seen and (dg, da) not in nxt and (dg, da) not in [b[:2] for b in batch]:
                        nxt.append((dg, da))
            frontier = [x for x in nxt if x not in seen]
        new = {ga: pinned(ga, max(req[ga] | set(cons[ga]), key=vkey)) for ga in seen}
        if all(kinds[ga][0] == new[ga] for ga in seen):
            chosen = new
            break
        chosen = new
        roots = [(g, a, chosen[(g, a)]) for g, a, _ in roots]
    return chosen, kinds, graph

def main():
    main_roots = [tuple(l.split('#')[0].strip().split(':')) for l in open(sys.argv[1]) if l.split('#')[0].strip()]
    test_roots = []
    if len(sys.argv) > 2:
        test_roots = [tuple(l.split('#')[0].strip().split(':')) for l in open(sys.argv[2]) if l.split('#')[0].strip()]
    if len(sys.argv) > 3:
        PINS.extend(tuple(l.split('#')[0].strip().split(':')) for l in open(sys.argv[3]) if l.split('#')[0].strip())
    chosen, kinds, graph = resolve(main_roots + test_roots)
    # reachability from main roots -> compile scope
    main_set, stack = set(), [(g, a) for g, a, _ in main_roots]
    while stack:
        ga = stack.pop()
        if ga in main_set or ga not in graph:
            continue
        main_set.add(ga)
        stack.extend(graph[ga])
    out = []
    for ga in sorted(chosen):
        v, packaging = kinds.get(ga, (chosen[ga], 'jar'))
        v = chosen[ga]
        info = parse(ga[0], ga[1], v)
        if info is None:
            continue
        packaging = info[0]
        if packaging == 'pom' or skipped(ga):
            continue
        if packaging == 'aar' and kmp_android_target(ga[0], ga[1], info):
            continue  # KMP root: its -android artifact is listed instead
        if any(d[:2] in ((ga[0], ga[1] + '-android'), (ga[0], ga[1] + '-jvm')) for d in info[1]):
            sys.stderr.write(f"skip {ga[0]}:{ga[1]}:{v}: superseded by its -android/-jvm artifact\n")
            continue
        typ = 'aar' if packaging == 'aar' else 'jar'
        scope = '' if ga in main_set else '\n      <scope>test</scope>'
        # jars of Android groups name AARs as jars too: their dependencies are all listed here already
        android_jar = ga[0].startswith(('androidx.', 'com.google.android', 'com.google.firebase')) or \
            ga in (('org.jetbrains.kotlinx', 'kotlinx-coroutines-play-services'), ('io.sentry', 'sentry-android'),
                   ('com.airbnb', 'deeplinkdispatch-base'))  # its okio 1.x would shadow okio 3
        excl = '\n      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>' if typ == 'aar' or android_jar else ''
        typx = '\n      <type>aar</type>' if typ == 'aar' else ''
        out.append(f"    <dependency>\n      <groupId>{ga[0]}</groupId>\n      <artifactId>{ga[1]}</artifactId>\n"
                   f"      <version>{v}</version>{typx}{scope}{excl}\n    </dependency>")
    print('\n'.join(out))
    sys.stderr.write(f"{len(out)} dependencies ({sum(1 for o in out if '<type>aar' in o)} AARs)\n")

main()
