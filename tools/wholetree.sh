#!/usr/bin/env bash
# A work tool, not part of CI's verdict: compiles the WHOLE of src/main/java, whatever build-excludes.txt says
# (Kotlin first with the Java sources visible, then javac), and prints the errors left per package.
# usage: tools/wholetree.sh [package-prefix ...]   (prefixes only filter what is printed, e.g. app.util2 lorvabex)
# Each run keeps its logs in its own directory, printed at the end (target/wholetree/run-<pid>: kotlin.log,
# javac.log, counts.tsv); several runs may go at once.
set -uo pipefail
cd "$(dirname "$0")/.."
T=target/wholetree; W=$T/run-$$; mkdir -p $W
find $T -maxdepth 1 -name 'run-*' -mmin +240 -exec rm -rf {} +
(
  flock 9
  mvn -q -B dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=$PWD/$T/cp.raw >/dev/null || exit 1
  if ! mvn -q -B generate-sources > $W/generate.log 2>&1; then
    echo "generate-sources FAILED (going on with the last R; see $W/generate.log):" >&2
    grep -E 'ERROR|rror:' $W/generate.log | head -20 >&2
    [ -d target/generated-sources/r ] || exit 1
  fi
  [ -s $T/kotlinc.cp ] || mvn -q -B -f tools/kotlinc.pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$T/kotlinc.cp >/dev/null || exit 1
  cp -r target/generated-sources/r $W/r   # a snapshot: another run may rewrite R meanwhile
) 9>$T/.lock || exit 1
CP=$(tr ':' '\n' < $T/cp.raw | grep -v '\.aar$' | paste -sd: -):target/classes
mkdir -p $W/kt $W/java
# the tree less the pieces A.N.java already merged into A (they stay in the tree, out of every build),
# and less what build-excludes.txt lists as out for good (its last section)
sed -n '/^# --- out for good/,$p' build-excludes.txt | sed -e 's/#.*//' -e 's/[[:space:]]*$//' | grep -v '^$' \
  | sed -e 's#^\(.*\)/$#- /\1/*.java\n- /\1/*.kt#' -e '/^- /!s#^#- /#' > $W/out-for-good
mkdir -p $W/src/main; rsync -a --link-dest="$PWD/src/main/java" --filter=". $W/out-for-good" --exclude='*.[0-9].java' --exclude='*.[0-9].kt' src/main/java/ $W/src/main/java/
# at most two compiles at once (memory): take a free slot, else wait for one
exec 8>$T/.slot-0; if ! flock -n 8; then exec 8>$T/.slot-1; flock -n 8 || { echo "waiting for a compile slot ..." >&2; flock 8; }; fi
echo "kotlinc ..." >&2
java -Xmx6g -cp "$(cat $T/kotlinc.cp)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
  -jvm-target 17 -Xsuppress-missing-builtins-error -Xnullability-annotations=@android.annotation:warn -cp "$CP" -d $W/kt $W/src/main/java stubs/lib $W/r > $W/kotlin.log 2>&1
echo "javac ..." >&2
find $W/src/main/java stubs/lib $W/r -name '*.java' > $W/java-files
# a file that doesn't parse stops javac before it resolves anything: set such files aside and go again
: > $W/unparsed.log
for pass in 1 2 3; do
  javac -J-Xmx6g -proc:none -nowarn -encoding UTF-8 -implicit:none -Xmaxerrs 1000000 -source 17 -target 17 \
    -cp "$CP:$W/kt" -d $W/java @$W/java-files > $W/javac.log 2>&1
  grep -q 'error: cannot find symbol' $W/javac.log && break
  bad=$(grep -oP '^\S+\.java(?=:[0-9]+: error:)' $W/javac.log | sort -u)
  [ -n "$bad" ] || break
  cat $W/javac.log >> $W/unparsed.log
  grep -vxF "$bad" $W/java-files > $W/java-files.2; mv $W/java-files.2 $W/java-files
done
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
[ -s $W/unparsed.log ] && echo "javac could not parse (set aside, see unparsed.log):" $(grep -oP '^\S+\.java(?=:[0-9]+: error:)' $W/unparsed.log | sort -u)
rm -rf $W/kt $W/java $W/r $W/src $W/java-files
echo "logs: $W" >&2
