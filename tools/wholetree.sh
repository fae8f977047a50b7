#!/usr/bin/env bash
# A work tool, not part of CI's verdict: compiles the WHOLE of src/main/java, whatever build-excludes.txt says
# (Kotlin first with the Java sources visible, then javac), and prints the errors left per package.
# usage: tools/wholetree.sh [package-prefix ...]   (prefixes only filter what is printed, e.g. app.util2 lorvabex)
# Full logs: target/wholetree/kotlin.log, target/wholetree/javac.log; per package: target/wholetree/counts.tsv
set -uo pipefail
cd "$(dirname "$0")/.."
W=target/wholetree; mkdir -p $W
mvn -q -B generate-sources dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=$W/cp.raw >/dev/null || exit 1
CP=$(tr ':' '\n' < $W/cp.raw | grep -v '\.aar$' | paste -sd: -):target/classes
[ -s $W/kotlinc.cp ] || mvn -q -B -f tools/kotlinc.pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$W/kotlinc.cp >/dev/null || exit 1
rm -rf $W/kt $W/java; mkdir -p $W/kt $W/java
echo "kotlinc ..." >&2
java -Xmx8g -cp "$(cat $W/kotlinc.cp)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
  -jvm-target 17 -Xsuppress-missing-builtins-error -cp "$CP" -d $W/kt src/main/java target/generated-sources/r > $W/kotlin.log 2>&1
echo "javac ..." >&2
find src/main/java -name '*.java' > $W/java-files
javac -J-Xmx8g -proc:none -nowarn -encoding UTF-8 -implicit:none -Xmaxerrs 1000000 -source 17 -target 17 \
  -cp "$CP:$W/kt" -d $W/java @$W/java-files > $W/javac.log 2>&1
python3 - "$W" "$@" <<'PY'
import re, sys, collections
w, prefixes = sys.argv[1], sys.argv[2:]
count = collections.defaultdict(lambda: [0, 0])
for i, log in enumerate([w + '/kotlin.log', w + '/javac.log']):
    for line in open(log, errors='replace'):
        m = re.match(r'^\S*src/main/java/(\S+)/[^/]+\.(?:kt|java):\d+:(?:\d+:)? error:', line)
        if m: count[m.group(1).replace('/', '.')][i] += 1
rows = sorted(count.items())
with open(w + '/counts.tsv', 'w') as f:
    f.write('package\tkotlin\tjava\n')
    for p, (k, j) in rows: f.write(f'{p}\t{k}\t{j}\n')
shown = [(p, c) for p, c in rows if not prefixes or any(p == x or p.startswith(x + '.') for x in prefixes)]
for p, (k, j) in shown: print(f'{p:50} kotlin {k:6} java {j:6}')
tk = sum(c[0] for _, c in shown); tj = sum(c[1] for _, c in shown)
print(f'{"TOTAL (" + str(len(shown)) + " packages with errors)":50} kotlin {tk:6} java {tj:6}')
PY
